/*
 * Opens a native share dialog on behalf of a web-container call. checkParams copies the share
 * fields from a JSON string into instance fields, and execute builds ShareData from them. With
 * captureScreen set, the content view is captured as a bitmap; otherwise the img URL is downloaded
 * and the app icon is used if that fails. The dialog is then shown on the UI thread. The outcome
 * goes to the callback from setCallback. A capture reports true or false depending on whether a
 * bitmap was produced. The download path always reports true once the dialog is posted. execute
 * itself returns "executing" immediately.
 */
package com.syvetec.android.h5.nativeapi.v2

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import com.alibaba.fastjson.annotation.JSONCreator
import com.torsavex.awesome.hybrid.nativeapi.Model
import com.torsavex.awesome.hybrid.nativeapi.NativeApi
import com.torsavex.awesome.hybrid.nativeapi.Response
import com.syvetec.android.h5.R
import com.tencent.matrix.trace.core.AppMethodBeat
import app.base.init.AppContext
import app.ui.ActivityTracker
import app.ui.ImageDownloader
import app.ui.ViewScreenshot
import com.cylavik.biz_component.share.ShareDialog
import threading.ThreadUtils
import org.json.JSONObject

/**
 * NativeApi( showShareDialog )
 */
class ApiShowShareDialog : NativeApi {
    private var shareId: String? = null
    private var pageKey: String? = null
    private var title: String? = null
    private var content: String? = null
    private var url: String? = null
    private var img: String? = null
    private var captureScreen: Boolean = false
    private var callback: NativeApi.Callback2<Any>? = null

    override fun checkParams(params: String?): Boolean {
        AppMethodBeat.i(168499)
        if (params.isNullOrBlank()) {
            AppMethodBeat.o(168499)
            return false
        }
        try {
            // The non-null assertion holds because blank or null params returned above.
            val json = JSONObject(params!!)
            shareId = json.optString("share_id")
            pageKey = json.optString("pageKey")
            title = json.optString("title")
            content = json.optString("content")
            url = json.optString("url")
            img = json.optString("img")
            // A missing or non-boolean captureScreen reads as false, which selects the download
            // branch.
            captureScreen = json.optBoolean("captureScreen")
            pageKey = json.optString("pageKey")
        } catch (e: Exception) {
            // ignore
        }
        AppMethodBeat.o(168499)
        // Any non-blank input is accepted, even unparsable JSON, which leaves fields at their
        // previous or null values.
        return true
    }

    override fun execute(context: Context?): Response<*> {
        AppMethodBeat.i(168506)
        if (context == null) {
            val error = Response.error(-30001, "execute fail")
            AppMethodBeat.o(168506)
            return error
        }
        // A non-Activity context falls back to the tracked top activity, which supplies the window
        // and runOnUiThread used below.
        val ctx = if (context is Activity) context else ActivityTracker.getInstance().topActivity
        val shareHelper = ShareDialog()
        val shareData = ShareDialog.ShareData().also {
            it.setUrl(url)
            it.setTitle(title)
            it.setType(1)
            it.setImageUrl(img)
            it.setDescription(content)
        }
        if (captureScreen) {
            // android.R.id.content is the activity's content frame, so the capture covers the page
            // rather than the whole decor.
            val rootView =
                ctx.window.decorView.rootView.findViewById<View>(android.R.id.content)
            val screenShotBitmap = ViewScreenshot.captureView(rootView, 480, 800) // 480 * 800
            // A null capture skips the dialog entirely and reports Result(false).
            if (screenShotBitmap != null) {
                shareData.setBitmap(screenShotBitmap)
                ctx.runOnUiThread {
                    shareDirect(shareHelper, ctx, shareData)
                }
                // Success is reported as soon as the dialog is posted to the UI thread, before it
                // actually appears.
                callback?.onResult(Response.createSuccess(Result(true)))
            } else {
                callback?.onResult(Response.createSuccess(Result(false)))
            }
        } else {
            // The download result is handled in the callback, and the dialog is always posted to
            // the UI thread.
            ImageDownloader.load(img) { bitmap ->
                if (bitmap == null) {
                    // 兜底图片
                    ctx.runOnUiThread { shareWithDefaultIcon(shareData, shareHelper, ctx) }
                } else {
                    ctx.runOnUiThread { shareWithBitmap(shareData, bitmap, shareHelper, ctx) }
                }
                // Success is reported even when the download failed and the fallback icon was
                // used.
                ThreadUtils.runInBackground { notifySuccess() }
            }
        }
        val response = Response.executing<Any?>(1, "executing", null)
        AppMethodBeat.o(168506)
        return response
    }

    override fun getName(): String {
        return "showShareDialog"
    }

    override fun setCallback(callback: NativeApi.Callback2<Any>) {
        this.callback = callback
    }

    private fun shareDirect(
        shareHelper: ShareDialog, context: Activity,
        shareData: ShareDialog.ShareData
    ) {
        AppMethodBeat.i(168508)
        // Used only on the capture path, where the bitmap is already set on shareData.
        shareHelper.show2(context, shareData, null)
        AppMethodBeat.o(168508)
    }

    private fun shareWithDefaultIcon(
        shareData: ShareDialog.ShareData,
        shareHelper: ShareDialog,
        context: Activity
    ) {
        AppMethodBeat.i(168509)
        // The fallback bitmap is decoded from the application's resources, independent of the
        // activity.
        shareData.setBitmap(
            BitmapFactory.decodeResource(
                AppContext.get().resources,
                R.drawable.ic_icon
            )
        )
        shareHelper.show2(context, shareData, null)
        AppMethodBeat.o(168509)
    }

    private fun shareWithBitmap(
        shareData: ShareDialog.ShareData,
        bitmap: Bitmap,
        shareHelper: ShareDialog,
        context: Activity
    ) {
        AppMethodBeat.i(168511)
        shareData.setBitmap(bitmap)
        shareHelper.show2(context, shareData, null)
        AppMethodBeat.o(168511)
    }

    private fun notifySuccess() {
        AppMethodBeat.i(168515)
        // Reached only from the download path; the capture path calls the callback directly.
        callback?.onResult(Response.createSuccess(Result(true)))
        AppMethodBeat.o(168515)
    }

    data class Result @JSONCreator constructor(val isSuccess: Boolean) : Model()
}
