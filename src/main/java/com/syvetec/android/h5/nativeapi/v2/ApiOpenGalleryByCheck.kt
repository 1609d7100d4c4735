/*
 * Serves the H5 call openGalleryByCheck. checkParams reads the image count and prepares an
 * ImageUploader. execute requests storage permission and immediately returns an executing
 * response; the real outcome arrives later through the stored callback. Once permission is
 * granted, openGallery opens the picker and hands the chosen files to the uploader, whose
 * UploadCallback hides the loading UI and reports either an error or the uploaded images. The
 * callback, uploader and count are instance state, so setCallback and checkParams need to run
 * before execute for any result to reach H5.
 */
package com.syvetec.android.h5.nativeapi.v2

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.torsavex.awesome.file.upload2.model.GzUploadResultModel
import com.torsavex.awesome.hybrid.nativeapi.Model
import com.torsavex.awesome.hybrid.nativeapi.NativeApi
import com.torsavex.awesome.hybrid.nativeapi.Response
import app.base.init.AppContext
import app.ui.ActivityTracker
import app.ui.ToastUtil
import com.cylavik.tech.permission.PermissionFacade
import helper.ImageUploader
import java.io.Serializable
import org.json.JSONObject
import picker.PictureOptions
import picker.PictureSelector
import scan.ScanPermissions
import upload.UploadListener
import util.CollectionUtils

/**
 *
 * app本地图库
 *
 * 描述：
 * H5请求此方法会先检查权限，然后native从相册选取图片并上传，把结果返回给h5；
 *
 * */
class ApiOpenGalleryByCheck : NativeApi {

    override fun getName(): String = "openGalleryByCheck"

    /**
     * Set by setCallback; every asynchronous result goes through it, and while it is null results
     * are silently dropped.
     */
    private var callback: NativeApi.Callback2<Any>? = null

    /**
     * Upper limit on images the picker allows; defaults to 1 and is overwritten by the "count" key
     * of the params JSON, e.g. {"count":3} gives 3.
     */
    var maxCount = 1

    private var gallery: ImageUploader? = null

    override fun setCallback(callback: NativeApi.Callback2<Any>) {
        this.callback = callback
    }



    /**
     * Blank params are rejected. Unparseable JSON leaves maxCount unchanged but still passes,
     * because the uploader is created either way.
     */
    override fun checkParams(params: String?): Boolean {
        if (params.isNullOrBlank()) {
            return false
        }
        try {
            val json=JSONObject(params)
            maxCount=json.optInt("count",1)
        } catch (e: Exception) {
        }

        gallery = ImageUploader()
        gallery!!.initParams(params, 1, 2)
        return true

    }

    override fun execute(context: Context): Response<*> {

        // Falls back to the tracked top activity when the context is not a FragmentActivity; the
        // cast throws if that activity is null or not a FragmentActivity either.
        val activity: FragmentActivity =
            if (context is FragmentActivity) context else ActivityTracker.getInstance().topActivity as FragmentActivity
        PermissionFacade.legacyRequest(activity).addPermissions(
            ScanPermissions.storagePermission()
        ).request({

            openGallery(activity)

        }) { _, _ ->
            ToastUtil.makeSimpleToast(AppContext.get(), "请授予必要权限").show()
            // A denial reports error code -1001 to H5 in addition to showing the toast.
            callback?.onResult(Response.createError(-1001,
                "请授予必要权限"))
        }


        // Returned before permission or picking has finished, so H5 must wait for the callback to
        // get the actual result.
        return Response.executing<Any?>(1, "executing", null) // 默认值，具体回调见callback
    }

    fun openGallery(activity: Activity) {
         // The picker is configured with the camera hidden, cropping off and the selection capped
         // at maxCount.
         PictureSelector.open(PictureOptions.Builder().setShowCamera(false).setMaxCount(maxCount).setEnableCrop(false).build())
         PictureSelector.getInstance().select(activity,
            object : PictureSelector.SelectCallback {
                override fun onHandleFailure(errorCode: Int, errorMsg: String?) {
                    callback?.onResult(Response.createError(errorCode, errorMsg ?: ""))
                }

                override fun onHandleSuccess(isRaw: Boolean, fileMimes: List<String>?) {
                    val selectList = ArrayList<String>()
                    // A null or empty selection starts no upload and sends no callback, so H5
                    // receives nothing in that case.
                    if (!CollectionUtils.isEmpty(fileMimes)) {
                        selectList.clear()
                        selectList.addAll(fileMimes!!)

                        gallery?.upload(activity, selectList,  UploadCallback(this@ApiOpenGalleryByCheck, activity))
                    }

                }

            })
    }


    data class Result(var imageList: List<Image>) : Model()

    /**
     * Each uploaded file maps its fileIdentifier to dbKey and its local path to location.
     */
    data class Image(var dbKey: String? = "", var location: String? = "") : Serializable


    class UploadCallback(
        private val check: ApiOpenGalleryByCheck,
        private val activity: Activity
    ) :UploadListener{


        /**
         * Any failure reports only the code and message; files listed as succeeded are not passed
         * back to H5.
         */
        override fun onFailure(
            succeeded: MutableList<GzUploadResultModel>?,
            failed: MutableList<GzUploadResultModel>?,
            code: Int,
            message: String?) {

            check.gallery?.hideLoading(activity)
            check.callback?.onResult(
                Response.createError(
                    code ,
                    message ?: ""
                )
            )
        }

        override fun onSuccess(succeeded: MutableList<GzUploadResultModel>?) {

            check.gallery?.hideLoading(activity)
            // Nothing is built when no callback is set; a null succeeded list yields an empty
            // imageList.
            check.callback?.let {
                val imageList = ArrayList<Image>()
                if (succeeded != null) {
                    for (fileModel in succeeded) {
                        imageList.add(
                            Image(
                                fileModel.fileIdentifier,
                                fileModel.localPath
                            )
                        )
                    }
                }
                it.onResult(Response.success(Result(imageList)))
            }
        }

    }





}
