/*
 * Lets a hybrid page capture photos through a native camera screen, upload them, and receive an id
 * and preview value for each configured image. checkParams must run first: it fills index and
 * images from the JSON and creates the uploader that later steps dereference with !!. execute asks
 * for camera and storage permissions and returns an executing response at once, so the outcome
 * reaches the page only through callback. After permission is granted, existing preview
 * identifiers are resolved to URLs, the camera screen edits the list, and its local photos are
 * uploaded. The images list is shared state that each step reads, replaces or rewrites before
 * sendResult reports it.
 */
package com.syvetec.android.h5.nativeapi.v2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.alibaba.fastjson.JSON
import com.torsavex.awesome.file.upload2.model.GZFileShowHandler
import com.torsavex.awesome.file.upload2.model.GzUploadResultModel
import com.torsavex.awesome.hybrid.nativeapi.Model
import com.torsavex.awesome.hybrid.nativeapi.NativeApi
import com.torsavex.awesome.hybrid.nativeapi.Response
import com.cylavik.cspsdk.model.ImageConfigModel

import app.base.init.AppContext
import app.ui.ActivityTracker
import app.ui.ToastUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.cylavik.tech.permission.PermissionFacade

import uploader.UploadManager

import util.CollectionUtils

import upload.UploadCallback
import upload.UploadListener

import helper.ImageUploader
import scan.ScanPermissions

import ui.activityresult.ActivityResultHelper

import java.io.Serializable

class ApiGetPhotoConfigV2 : NativeApi {

    /**
     * One reported entry: the config id and whatever previewUrl holds at report time, which is
     * either an upload identifier or a display URL.
     */
    class ImageModel(
        var id: Int,
        var custom_url: String? = null
    ) : Serializable

    class Result(
        var list: List<ImageModel>? = null
    ) : Model()

    /**
     * Every outcome goes through this callback with a safe call, so an unset callback means no
     * result or error reaches the page.
     */
    private var callback: NativeApi.Callback2<Any>? = null
    private var uploader: ImageUploader? = null
    private var type = 1
    /**
     * Sent to the camera screen as current_index and defaults to 0 when absent from params.
     */
    private var index = 0
    /**
     * Starts empty, so checkParams returns false unless images_config supplied at least one entry.
     */
    private var images: ArrayList<ImageConfigModel>? = ArrayList()

    override fun getName(): String {
        return "getPhotoConfigV2"
    }

    override fun setCallback(callback: NativeApi.Callback2<Any>?) {
        this.callback = callback
    }

    override fun checkParams(params: String?): Boolean {
        if (params.isNullOrBlank()) return false
        // Any parse error, including a missing images_config array, is swallowed and images keeps
        // its previous value, which the final emptiness check then judges.
        try {
            val jsonObject = JSON.parseObject(params)
            type = jsonObject.getIntValue("type")
            index = jsonObject.getIntValue("index")
            val array = jsonObject.getJSONArray("images_config")
            if (array.size != 0) {
                images = array.toJavaList(ImageConfigModel::class.java) as ArrayList<ImageConfigModel>
            }
        } catch (e: Exception) {
        }
        // Built even when parsing failed, because execute and the upload steps use it with !!.
        uploader = ImageUploader().apply { initParams(params, 1, 2) }
        return !images.isNullOrEmpty()
    }

    override fun execute(context: Context): Response<*> {
        // Falls back to the tracked top activity, and the cast throws if neither one is a
        // FragmentActivity.
        val activity = (context as? FragmentActivity ?: ActivityTracker.getInstance().topActivity) as FragmentActivity
        val requester = PermissionFacade.legacyRequest(activity)
        val permissions = arrayOf(ScanPermissions.cameraPermission(), ScanPermissions.storagePermission())
        requester.addPermissions(*permissions)
            .request({ granted -> onPermissionsGranted(activity, granted) },
                         { perms, ps -> onPermissionsDenied(perms, ps) })
        // This response only signals that work has started, since permission, camera and uploads
        // all finish later.
        return Response.executing<Any?>(1, "executing", null)
    }

    private fun onPermissionsGranted(activity: Activity, perms: List<*>?) {
        uploadImages(activity as FragmentActivity)
    }

    private fun onPermissionsDenied(perms: List<*>, ps: List<*>) {
        ToastUtil.makeSimpleToast(AppContext.get(), "请授予必要权限").show()
        callback?.onResult(Response.createError(-1001, "请授予必要权限"))
    }

    private fun uploadImages(activity: FragmentActivity) {
        // Checked again because images may have changed since checkParams.
        if (CollectionUtils.isEmpty(images)) {
            callback?.onResult(Response.createError(-30002, "未传输必要参数"))
            return
        }
        // A non-empty previewUrl at this point is treated as an upload identifier to resolve, as
        // the match against fileIdentifier below shows.
        val paths = ArrayList<String>()
        images!!.forEach {
            val path = it.previewUrl
            if (!TextUtils.isEmpty(path)) {
                paths.add(path)
            }
        }
        // When no image has a preview, there is nothing to resolve and the camera opens directly.
        if (CollectionUtils.isEmpty(paths)) {
            openCamera(activity)
            return
        }
        // Resolve the display URLs of already uploaded photos before opening the camera
        UploadManager.getInstance().uploadFiles(uploader!!.builder.build(), paths, null, object : UploadCallback {
            override fun onSuccess(result: GZFileShowHandler?) {
                if (result == null || CollectionUtils.isEmpty(result.successArray)) {
                    callback?.onResult(Response.createError(-30002, "图片展示异常"))
                } else {
                    // Each success entry rewrites every image whose previewUrl equals its
                    // identifier, so previewUrl "a" with the entry (a, u) becomes "u". Unmatched
                    // images keep their identifier.
                    val size = result.successArray.size
                    for (i in 0 until size) {
                        for (j in images!!.indices) {
                            if (images!![j].previewUrl == result.successArray[i].fileIdentifier) {
                                images!![j].previewUrl = result.successArray[i].fileUrl
                            }
                        }
                    }
                    openCamera(activity)
                }
            }

            override fun onFail(err: String?) {
                callback?.onResult(Response.createError(-30002, "图片展示异常"))
            }
        })
    }

    private fun openCamera(activity: FragmentActivity) {
        val builder = ARouter.getInstance()
            .build("/main/camera")
            .withParcelableArrayList("images_config", images)
            .withInt("current_index", index)
        val navigator = ActivityResultHelper(activity, REQUEST_ID)
        navigator.startForResult(builder, object : ActivityResultHelper.ResultCallback {
            override fun onResult(resultCode: Int, data: Intent?) {
                // The result code is ignored, so a cancelled camera still proceeds to the upload
                // step with the current list.
                handleCameraResult(activity, data)
            }
        })
    }

    private fun handleCameraResult(activity: Activity, data: Intent?) {
        // A null intent keeps the existing list. Otherwise the list returned by the camera
        // replaces it.
        if (data != null) {
            images = data.getParcelableArrayListExtra("images_config")
        }
        // Only images with a non-empty localPath are uploaded, and paths keeps their order.
        val paths = ArrayList<String>()
        val size = images!!.size
        for (i in 0 until size) {
            val path = images!![i].localPath
            if (!TextUtils.isEmpty(path)) {
                paths.add(path)
            }
        }
        // Upload the local photos, then report their identifiers or display URLs back to the page
        uploader!!.upload(activity, paths, object : UploadListener {
            // Each uploaded item i is matched to paths[i] by position. The first image with that
            // localPath takes its identifier, so for paths [p1, p2] and results [r1, r2] the image
            // at p2 gets r2's identifier.
            override fun onSuccess(succeed: List<out GzUploadResultModel>?) {
                val result = ArrayList<String>()
                if (succeed != null) {
                    val s = succeed.size
                    for (i in 0 until s) {
                        for (j in images!!.indices) {
                            if (TextUtils.equals(images!![j].localPath, paths[i])) {
                                images!![j].previewUrl = succeed[i].fileIdentifier
                                break
                            }
                        }
                        result.add(succeed[i].fileIdentifier)
                    }
                }
                // When the uploader is in CSP mode, the new identifiers are resolved to display
                // URLs before reporting. Otherwise the identifiers themselves are reported.
                if (uploader!!.isCspEnabled) {
                    UploadManager.getInstance().uploadFiles(uploader!!.builder.build(), result, null, object : UploadCallback {
                        override fun onSuccess(result2: GZFileShowHandler) {
                            result.clear()
                            uploader!!.hideLoading(activity)
                            val successArray = result2.successArray
                            // An empty resolution result fails the whole call, even though the
                            // upload itself succeeded.
                            if (CollectionUtils.isEmpty(successArray)) {
                                callback?.onResult(Response.createError(-30002, UNKNOWN_ERROR))
                            } else {
                                val size = successArray.size
                                for (i in 0 until size) {
                                    for (j in images!!.indices) {
                                        if (images!![j].previewUrl == successArray[i].fileIdentifier) {
                                            images!![j].previewUrl = successArray[i].fileUrl
                                        }
                                    }
                                }
                                sendResult()
                            }
                        }

                        override fun onFail(err: String) {
                            uploader!!.hideLoading(activity)
                            callback?.onResult(Response.createError(-30002, "图片展示异常"))
                        }
                    })
                } else {
                    uploader!!.hideLoading(activity)
                    sendResult()
                }
            }

            // Any failure ends the call with the message, or an empty string when the message is
            // null.
            override fun onFailure(success: List<out GzUploadResultModel>?, failure: List<out GzUploadResultModel>?, errorCode: Int, msg: String?) {
                uploader!!.hideLoading(activity)
                callback?.onResult(Response.createError(-30002, msg ?: ""))
            }
        })
    }

    /**
     * Reports every image in list order, including ones that were never uploaded and still carry
     * their earlier previewUrl.
     */
    private fun sendResult() {
        val data = ArrayList<ImageModel>()
        images?.forEach {
            data.add(ImageModel(it.id, it.previewUrl))
        }
        val result = Result(data)
        callback?.onResult(Response.success(result))
    }

    companion object {
        /**
         * Request code that ActivityResultHelper uses to route the camera result back to this
         * callback.
         */
        private const val REQUEST_ID = 9008
        private const val UNKNOWN_ERROR = "取消上传"
    }
}
