/*
 * Lets the web side pick a video through VideoPicker and returns the result asynchronously.
 * checkParams parses the JSON into PickParams. execute starts the picker and at once answers with
 * code 1 and message "executing". The real result later reaches the callback given to setCallback,
 * on the UI thread. checkParams must succeed before execute, and a callback must be set before the
 * picker reports, or the result is dropped.
 */
package com.syvetec.android.h5.nativeapi.v2

import android.app.Activity
import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.alibaba.fastjson.JSON
import com.torsavex.awesome.hybrid.nativeapi.Model
import com.torsavex.awesome.hybrid.nativeapi.NativeApi
import com.torsavex.awesome.hybrid.nativeapi.Response
import com.torsavex.awesome.hybrid.nativeapi.impl.media.model.PickParams
import com.cylavik.biz_common.media.PickVideoResponse

import app.ui.ActivityTracker

import threading.ThreadUtils

import sg.VideoPickListener
import sg.VideoPicker

/**
 * 选择视频
 */
internal class ApiCspPickVideo : NativeApi {
    // 选择视频参数
    private var pickParams: PickParams? = null
    private var callback: NativeApi.Callback2<Any>? = null
    override fun checkParams(params: String?): Boolean {
        pickParams = JSON.parseObject(params, PickParams::class.java)
        return pickParams != null
    }

    override fun execute(context: Context?): Response<*> {
        if (context == null) {
            return Response.createError(-30001, "execute fail")
        }
        // Falls back to the top tracked activity when the given context is not an Activity, such
        // as an application context.
        val activity: FragmentActivity = (if (context is Activity) {
            context
        } else {
            ActivityTracker.getInstance().topActivity
        }) as FragmentActivity
        VideoPicker(
            activity,
            pickParams!!,
            object : VideoPickListener {
                private fun deliverResult(
                    api: ApiCspPickVideo,
                    response: PickVideoResponse
                ) {
                    // Reads the callback at delivery time, so a callback set after execute but
                    // before the picker finishes still gets the result.
                    val callback = api.callback
                    // Missing fields become empty strings or 0, so the page always receives every
                    // key, and a null pickVideoResult yields all defaults.
                    callback?.onResult(
                        Response.createSuccess(
                            Result(
                                response
                                    .pickVideoResult?.file ?: "",
                                response.pickVideoResult?.identify ?: "",
                                response.pickVideoResult?.size ?: "",
                                response.pickVideoResult?.width ?: 0,
                                response.pickVideoResult?.height ?: 0,
                                response.pickVideoResult?.duration ?: 0
                            )
                        )
                    )
                }

                override fun onResult(response: PickVideoResponse) {
                    val api = this@ApiCspPickVideo
                    // Hops to the UI thread before invoking the callback, whatever thread the
                    // picker reports on.
                    ThreadUtils.runOnUiThread { deliverResult(api, response) }
                }
            }
        ).start()
        return Response.createErrorWithData(1, "executing", null)
    }

    override fun getName(): String {
        return "pickVideo"
    }

    override fun setCallback(callback: NativeApi.Callback2<Any>?) {
        this.callback = callback
    }

    class Result(
        var file: String? = null,
        var identify: String? = null,
        var size: String? = null,
        var width: Int = 0,
        var height: Int = 0,
        var duration: Int = 0
    ) : Model()
}
