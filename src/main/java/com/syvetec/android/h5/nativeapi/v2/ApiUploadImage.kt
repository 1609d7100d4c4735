package com.syvetec.android.h5.nativeapi.v2

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.torsavex.awesome.choosefile.config.MimeType
import com.torsavex.awesome.file.upload2.model.GZFileShowHandler
import com.torsavex.awesome.hybrid.nativeapi.Model
import com.torsavex.awesome.hybrid.nativeapi.NativeApi
import com.torsavex.awesome.hybrid.nativeapi.Response
import com.syvetec.android.api.service.FileUploadService
import com.syvetec.android.h5.R

import app.base.init.AppContext
import app.ui.ActivityTracker
import app.ui.ToastUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.cylavik.tech.permission.PermissionFacade
import util.CollectionUtils

import imageloader.ImageEngine

import org.json.JSONObject

import scan.ScanPermissions


import picker.PictureOptions
import picker.PictureSelector

import provider.FileConfig


import upload.UploadCallback

/**
 * 通用上传图片
 */
class ApiUploadImage : NativeApi {

    /**
     * Set by the host through setCallback. Every outcome, success or error, is delivered through
     * it, and a null callback silently drops the result.
     */
    private var callback: NativeApi.Callback2<Any>? = null
    /**
     * Shared between startUpload and the upload callback, so the dialog shown before uploading is
     * the same one dismissed afterwards.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Set by checkParams and read later by startUpload, so checkParams must run before execute for
     * the flag to apply.
     */
    private var isPrivate = false

    /**
     * Rejects null or blank input and accepts any other string. When the string is not valid JSON,
     * isPrivate keeps whatever value it already held.
     */
    override fun checkParams(params: String?): Boolean {
        if (params.isNullOrBlank()) {
            return false
        }
        // 参数匹配
        try {
            val jsonObject = JSONObject(params)
            // A missing key gives false: {"isPrivate":true} sets the flag and {} clears it.
            isPrivate = jsonObject.optBoolean("isPrivate",false)
            return true
        } catch (ignored: Exception) {
        }
        return true
    }

    /**
     * Only starts the flow. The real result arrives later through callback, once the permission,
     * picking and upload steps finish.
     */
    override fun execute(context: Context?): Response<*> {
        // H5的实现是每次都选择图片 根据返回结果作业务
        val activity = (if (context is FragmentActivity) {
            context
        } else {
            ActivityTracker.getInstance().getTopActivity()
        }) as FragmentActivity
        // Both camera and storage permissions are requested because the picker offers a camera
        // entry and also reads stored images.
        PermissionFacade.legacyRequest(activity)
            .addPermissions(ScanPermissions.cameraPermission(), ScanPermissions.storagePermission())
            .request(
                { openImagePicker(activity) },
                { _, _ ->
                    ToastUtil.makeSimpleToast(AppContext.get(), "请授予必要权限").show()
                    // Denial ends the flow with code -1001, and the picker is never opened.
                    callback?.onResult(Response.createError(-1001, "请授予必要权限"))
                })
        // Returned at once with code 1 to mark the call as still running; the outcome comes later
        // through callback.
        return Response.executing<Any?>(1, "executing", null)
    }

    override fun getName(): String {
        return "uploadImage"
    }

    override fun setCallback(callback: NativeApi.Callback2<Any>?) {
        this.callback = callback
    }

    /**
     * 图片选择器
     */
    private fun openImagePicker(activity: Activity) {
        // Limits the picker to exactly one image (min and max both 1), with camera, cropping at
        // aspect ratio 0.85 and compression turned on.
        val request = PictureOptions.Builder()
            .setTheme(R.style.Cylavik_csp)
            .setMimeType(MimeType.ofImage())
            .setShowCamera(true)
            .setEnableCrop(true)
            .setPreviewEnabled(false)
            .setGifEnabled(true)
            .setImageSize(activity.resources.getDimensionPixelSize(R.dimen.biz_core_space_120))
            .setFileProvider(FileConfig(true, "com.cylavik.android.syvetec.fileProvider"))
            .setMaxCount(1)
            .setMinCount(1)
            .setImageLoader(ImageEngine())
            .setAspectRatio(0.85F)
            .setCompressEnabled(true)
            .setSpanCount(10)
            .setRotate(true)
            .build()
        PictureSelector.open(request)
        PictureSelector.getInstance().select(activity,
            object : PictureSelector.SelectCallback {
                override fun onHandleSuccess(result: Boolean, list: MutableList<String>) {
                    // A non-empty list starts the upload; an empty list is reported as a user
                    // cancel with -40001.
                    if (!CollectionUtils.isEmpty(list)) {
                        startUpload(list, activity)
                    } else {
                        callback?.onResult(Response.createError(-40001, "取消上传"))
                    }
                }

                // A picker failure reports the same -40001 code as a cancel; only the message
                // differs.
                override fun onHandleFailure(cancel: Int, msg: String) {
                    callback?.onResult(Response.createError(-40001, "上传失败"))
                }
            })
    }


    private fun startUpload(selectList: List<String>, activity: Activity) {
        // The dialog is shown before the upload service is looked up by its route and called.
        showProgressDialog(activity)
        (ARouter.getInstance().build("/service/minotor/file_upload")
            .navigation() as FileUploadService).uploadImages(
                selectList,
                1,
                true,
                isPrivate,
                2,
                object : UploadCallback {
                    override fun onSuccess(result: GZFileShowHandler) {
                        // Only the first success entry is used. It must have both a non-empty URL
                        // and a non-empty identifier, otherwise -40002 is reported.
                        if (!result.getSuccessArray().isNullOrEmpty()) {
                            val gzShowFileModel = result.successArray[0]
                            if (gzShowFileModel != null && !TextUtils.isEmpty(gzShowFileModel.getFileUrl())
                                && !TextUtils.isEmpty(gzShowFileModel.getFileIdentifier())
                            ) {
                                // The file identifier is returned to H5 as dbKey in Result.
                                callback?.onResult(
                                    Response.createSuccess(
                                        Result(
                                            gzShowFileModel.fileUrl,
                                            gzShowFileModel.fileIdentifier
                                        )
                                    )
                                )
                            } else {
                                callback?.onResult(
                                    Response.createError(
                                        -40002,
                                        "上传失败"
                                    )
                                )
                            }
                        } else {
                            callback?.onResult(
                                Response.createError(
                                    -40002,
                                    "上传失败"
                                )
                            )
                        }
                        // Runs after every branch of onSuccess, so the dialog closes whether or
                        // not the result was usable.
                        dismissUploadDialog()
                    }

                    // Service failures all map to -40002, and the error text is not passed on.
                    override fun onFail(error: String) {
                        callback?.onResult(
                            Response.createError(
                                -40002,
                                "上传失败"
                            )
                        )
                        dismissUploadDialog()
                    }
                })
    }

    /**
     * Nothing is shown when the activity is finishing or destroyed.
     */
    private fun showProgressDialog(activity: Activity) {
        if (!isActivityAlive(activity)) {
            return
        }
        // The dialog is created once per activity and reused for later uploads from it.
        if (progressDialog == null || progressDialog!!.ownerActivity !== activity) {
            progressDialog =
                ProgressDialog.show(activity, "提示", "正在上传请稍候...", true, false)
        }
        // Any exception from show() is swallowed, so the upload still goes ahead even if the
        // dialog cannot appear.
        try {
            val isShowing = progressDialog != null && progressDialog!!.isShowing
            if (!isShowing) {
                progressDialog?.show()
            }
        } catch (ignored: Exception) {
        }
        // Recording the owner lets dismissUploadDialog check that activity before dismissing. It
        // also lets the next call decide whether to reuse this dialog.
        progressDialog?.setOwnerActivity(activity)
    }

    private fun dismissUploadDialog() {
        try {
            // Dismisses only while the dialog is showing and its owner activity is still alive;
            // any exception from dismiss is ignored.
            if (progressDialog != null && progressDialog!!.isShowing
                && isActivityAlive(progressDialog!!.ownerActivity)
            ) {
                progressDialog?.dismiss()
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Only a live FragmentActivity counts as alive. A plain Activity returns false, so no dialog
     * is shown for it.
     */
    private fun isActivityAlive(activity: Activity?): Boolean {
        return (activity != null && activity is FragmentActivity
                && !activity.isFinishing && !activity.isDestroyed)
    }

    /**
     * Success payload: url is the file URL and dbKey is the file identifier, both taken from the
     * first uploaded entry.
     */
    data class Result(var url: String, var dbKey: String) : Model()
}
