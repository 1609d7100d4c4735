/*
 * Runs a bridge call that lets a web page upload one video, either recorded on a camera screen or
 * picked from the album. checkParams must run first: it reads the JSON request into fields and
 * creates the upload helper. execute then asks for camera, storage and audio permissions and opens
 * the recorder or the picker. A recording returns through accept, can be confirmed in a dialog,
 * and is saved to MediaStore before upload; an album pick skips the MediaStore step. Both paths
 * end in uploadImages, which reports the outcome through the callback stored by setCallback. The
 * fields carry state between these asynchronous steps, and each checkParams call overwrites them.
 */
package com.syvetec.android.h5.nativeapi.v2

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils

import androidx.core.util.Consumer
import androidx.fragment.app.FragmentActivity

import com.torsavex.awesome.choosefile.config.MimeType
import com.torsavex.awesome.choosefile.internal.entity.Item
import com.torsavex.awesome.hybrid.nativeapi.NativeApi
import com.torsavex.awesome.hybrid.nativeapi.Response
import com.torsavex.awesome.hybrid.webview.expend.BridgeWebView
import com.syvetec.android.h5.R
import com.cylavik.android.view.CommonDialog
import com.cylavik.biz_common.media.CspUploadResult
import com.cylavik.biz_common.utils.ToastUtil2
import com.tencent.matrix.trace.core.AppMethodBeat

import app.ui.ActivityTracker

import g2.b as FilterResult

import com.alibaba.android.arouter.launcher.ARouter

import threading.ThreadUtils

import picker.PictureSelector
import picker.PictureOptions

import f2.a_2 as ItemFilter

import com.cylavik.tech.permission.PermissionFacade

import imageloader.ImageEngine

import record.CameraRecordKeys
import scan.ScanPermissions
import upload.CspUploadHelper

import java.io.File
import java.io.FileInputStream
import java.io.OutputStream
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import org.json.JSONObject

/**
 * 拍摄&相册上传视频
 */
class ApiUploadVideoV2 : NativeApi, Consumer<Intent> {
    override fun getName(): String = "uploadVideoV2"
    fun getGroup(): String = "default"
    /**
     * The recorder's result reaches accept only through this bridge; when it is null, no receiver
     * is registered for it.
     */
    @JvmField
    var webview: BridgeWebView? = null
    /**
     * Set in execute and read later by the dialogs and the upload, so execute must run before
     * accept or either upload flow.
     */
    private var act: FragmentActivity? = null
    private var callback: NativeApi.Callback2<Any>? = null
    /**
     * Created in checkParams; uploadImages dereferences it with !!, so checkParams must have
     * returned true before any upload starts.
     */
    private var uploadHelper: CspUploadHelper? = null
    /**
     * File size in megabytes, rounded to two decimals: 5,767,168 bytes is 5.5 MB, formatted as
     * "5.50" and stored as 5.5.
     */
    private var length: Float = 0f
    /**
     * Taken from the recorder's result intent, with false when the extra is absent.
     */
    private var isMute: Boolean = false

    /**
     * "record" opens the camera screen and "album" opens the picker; any other value opens
     * nothing, but execute still answers "executing".
     */
    private var source: String = ""
    /**
     * Duration bounds in seconds; they feed the recorder hint, CameraRecordKeys and the album
     * filter.
     */
    private var minDuration = 10
    private var maxDuration = 60

    private var showPromptDlg = true  //是否在提交前显示确认弹窗
    private var promptText: String = "" //提示文案
    /**
     * Returns false only for null or blank params. Malformed JSON is caught silently, which leaves
     * every field at its earlier value, and a new upload helper is still built before true is
     * returned.
     */
    override fun checkParams(params: String?): Boolean {
        AppMethodBeat.i(168837)
        if (params.isNullOrBlank()) {
            AppMethodBeat.o(168837)
            return false
        }
        try {
            val obj = JSONObject(params)
            source = obj.optString("sourceType", "")
            minDuration = obj.optInt("minDuration", 10)
            maxDuration = obj.optInt("maxDuration", 60)
            showPromptDlg = obj.optBoolean("isShowPromptDlg", true)
            promptText = obj.optString("dlgPrompt", "")
        } catch (e: Exception) {

        }
        // Each check replaces the helper, and the helper is configured from the raw params string
        // as well.
        uploadHelper = CspUploadHelper()
        uploadHelper!!.init(params, 2, 2)
        AppMethodBeat.o(168837)
        return true
    }

    /**
     * Answers at once with status 1 and "executing"; the real result reaches the page later
     * through the stored callback.
     */
    override fun execute(context: Context): Response<*> {
        AppMethodBeat.i(168852)
        // Uses the given context when it is a FragmentActivity, otherwise the activity the tracker
        // reports as on top.
        act = (context as? FragmentActivity ?: ActivityTracker.getInstance().getTopActivity()) as FragmentActivity?
        PermissionFacade.legacyRequest(act as FragmentActivity).addPermissions(
            ScanPermissions.cameraPermission(),
            ScanPermissions.storagePermission(),
            Manifest.permission.RECORD_AUDIO
        ).request({
            // The bounds are copied into CameraRecordKeys before navigation so the recorder screen
            // can read them. This object is registered as the receiver first, so the recorder's
            // result intent reaches accept. 60001 is the request code passed to navigation.
            if (source == "record") {
                CameraRecordKeys.minDuration = minDuration
                CameraRecordKeys.maxDuration = maxDuration
                webview?.bridge?.register("camera_2_recode", this)
                ARouter.getInstance().build("/main/camera2Record").withString(
                    "key_hint",
                    "提示：需横屏拍摄 最短${minDuration}秒 最长${maxDuration}秒"
                ).navigation(
                    act,
                    60001
                )
            } else if (source == "album") {
                // Only MP4 and MPEG types are offered, with at most one item, a camera entry, a
                // three-column grid and the app theme.
                val options = PictureOptions.Builder().setMimeType(MimeType.of(MimeType.MP4, MimeType.MPEG))
                    .setMaxCount(1)
                    .setShowCamera(true)
                    .setSpanCount(3)
                    .setAspectRatio(0.85f)
                    .setImageLoader(ImageEngine())
                    .setTheme(R.style.Cylavik_xrk).build()
                // Checks each album item against the duration bounds before it can be chosen.
                options.setFilter(object : ItemFilter() {
                    override fun constraintTypes(): Set<MimeType> {
                        AppMethodBeat.i(168787)
                        val ofVideo = MimeType.ofVideo()
                        AppMethodBeat.o(168787)
                        return ofVideo
                    }

                    override fun filter(context: Context?, item: Item?): FilterResult? {
                        AppMethodBeat.i(168792)
                        if (item == null) {
                            AppMethodBeat.o(168792)
                            return null
                        }
                        // The bounds are scaled by 1000, and the upper one gets one extra unit:
                        // with 10 and 60, values from 10000 to 61000 pass, while 9999 or 61001
                        // gets the message.
                        if (item.e < minDuration * 1000 || item.e > (maxDuration + 1) * 1000) {
                            // A FilterResult with code 1 and a message is the objection; returning
                            // null raises none.
                            val filterResult = FilterResult(
                                1,
                                "不能选择超过" + maxDuration + "秒或小于" + minDuration + "秒钟的视频"
                            )
                            AppMethodBeat.o(168792)
                            return filterResult
                        }
                        AppMethodBeat.o(168792)
                        return null
                    }

                })
                // The options must be opened before select is called, since select runs with
                // whatever options were opened last.
                PictureSelector.open(options)
                PictureSelector.getInstance().select(act!!, object : PictureSelector.SelectCallback {
                    // A null or empty result ends here with nothing sent to the page.
                    override fun onHandleSuccess(albumIsNotEmpty: Boolean, result: MutableList<String>?) {
                        AppMethodBeat.i(168803)
                        val resultFinal = result
                        if (resultFinal != null && resultFinal.isNotEmpty()) {
                            if (showPromptDlg) {
                                CommonDialog.Builder(act)
                                    .setStyle(2)
                                    .setMessage("提交的视频将进入审核流程，审核团队正在极速审核中。是否确认提交？")
                                    .setPositiveButton("确定"
                                    ) {
                                        AppMethodBeat.i(168810)
                                        // Uploads only after the user presses confirm; cancelling
                                        // drops the selection without a callback.
                                        processPathUploadFlow(act!!, resultFinal as List<String>)
                                        AppMethodBeat.o(168810)
                                    }
                                    .setNegativeButton("取消", null)
                                    .create()
                                    .show()
                            } else {
                                processPathUploadFlow(act!!, resultFinal as List<String>)
                            }

                        }
                        AppMethodBeat.o(168803)
                    }

                    // Only a toast is shown here; the page callback is not called.
                    override fun onHandleFailure(resultCode: Int, resultMessage: String) {
                        AppMethodBeat.i(168805)
                        ToastUtil2.makeText(resultMessage).show()
                        AppMethodBeat.o(168805)
                    }

                })
            }
        }, { _, _ ->
            ToastUtil2.makeText("请授予必要权限").show()
            // A denied permission is the one path in execute that reports an error, code -1001, to
            // the page.
            callback?.onResult(Response.createError(-1001, "请授予必要权限"))
        })
        val response = Response.createErrorWithData(1, "executing", null)
        AppMethodBeat.o(168852)
        return response
    }

    override fun setCallback(callback: NativeApi.Callback2<Any>?) {
        this.callback = callback
    }

    /**
     * Unregisters first, so the bridge stops delivering recorder results to this object. A null
     * intent ends the flow with no callback.
     */
    override fun accept(t: Intent?) {
        AppMethodBeat.i(168845)
        webview?.bridge?.unregister("camera_2_recode", this)
        if (t != null) {
            if (showPromptDlg) {
                CommonDialog.Builder(act)
                    .setStyle(2)
                    .setMessage(if (TextUtils.isEmpty(promptText)) "提交视频后，会先进行审核，审核通过后用户可见，是否提交审核？" else promptText)
                    .setPositiveButton("确定"
                    ) {
                        AppMethodBeat.i(168894)
                        processUploadFlow(act!!, t)
                        AppMethodBeat.o(168894)
                    }
                    .setNegativeButton("取消", null)
                    .create()
                    .show()
            } else {
                processUploadFlow(act!!, t)
            }

        }
        AppMethodBeat.o(168845)
    }

    /**
     * Returns the duration stored in the file's metadata, or 0 when the source can't be opened or
     * the key is absent, since valueOf on null throws and the exception is caught. The retriever
     * is released in every case.
     */
    private fun getDurationOfVideo(videoPath: String): Long {
        AppMethodBeat.i(168888)
        var result = 0L
        try {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(videoPath)
                result = java.lang.Long.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION))
            } finally {
                retriever.release()
            }
        } catch (e: Exception) {
        }
        AppMethodBeat.o(168888)
        return result
    }

    /**
     * Reads the DATA column of the first row for the URI. It returns "" for a null URI, a null
     * cursor, or any failure, such as an empty cursor making getString throw.
     */
    private fun getPathFromUri(context: Context, uri: Uri?): String {
        AppMethodBeat.i(168892)
        var path = ""
        if (uri != null) {
            try {
                val projection = arrayOf(MediaStore.Video.VideoColumns.DATA)
                val cursor = context.contentResolver.query(uri, projection, null, null, null)
                if (cursor == null) {
                    AppMethodBeat.o(168892)
                    return ""
                }
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA)
                cursor.moveToFirst()
                path = cursor.getString(columnIndex)
                cursor.close()
            } catch (e: Exception) {

            }
        }
        AppMethodBeat.o(168892)
        return path
    }

    /**
     * Used for album picks: the chosen paths are copied into a new list, and the size is taken
     * from the first one.
     */
    private fun processPathUploadFlow(activity: Activity, list: List<String>?) {
        AppMethodBeat.i(168862)
        var fileList = ArrayList<String>()
        val file = if (source == "album") {
            fileList.clear()
            fileList.addAll(list!!)
            File(list[0])
        } else {
            null
        }
        // Same two-decimal megabyte rounding as in the record flow, using ROOT symbols so the
        // decimal separator is always a dot and toFloat can parse it.
        length = DecimalFormat("#.00", DecimalFormatSymbols(Locale.ROOT)).format(file?.length()!! / (1024 * 1024.0f)).toFloat()
        uploadImages(activity, fileList)
        AppMethodBeat.o(168862)
    }

    /**
     * A missing path ends the flow silently. Below R, the original file uploads while the
     * MediaStore insert runs in the background. From R on, the upload waits for the copy, because
     * the copy deletes the source file, and it uses the path read back from MediaStore (the
     * source's own path when the copy failed).
     */
    private fun processUploadFlow(activity: Activity, it: Intent) {
        AppMethodBeat.i(168872)
        var fileList = ArrayList<String>()
        val filePath = it.getStringExtra(CameraRecordKeys.PATH_KEY)
        // Read before the path check, so it is updated even when the flow stops for a missing
        // path.
        isMute = it.getBooleanExtra(CameraRecordKeys.MUTE_KEY, false)
        if (filePath.isNullOrEmpty()) {
            AppMethodBeat.o(168872)
            return
        }
        val file = File(filePath)
        // For example, a 10,485,760-byte recording gives 10.0 MB, formatted as "10.00".
        length = DecimalFormat("#.00", DecimalFormatSymbols(Locale.ROOT)).format(file.length() / (1024 * 1024.0f)).toFloat()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            fileList.add(filePath)
            // The insert runs on a background thread, so the upload below starts without waiting
            // for it.
            saveMediaVideoStore(activity.contentResolver, file)
            uploadImages(activity, fileList)
        } else {
            saveMediaVideoStore(activity, file, Consumer {
                fileList.add(it)
                uploadImages(activity, fileList)
            })
        }
        AppMethodBeat.o(168872)
    }

    /**
     * Adds a MediaStore row that points at the existing file through the DATA column and copies
     * nothing. A null resolver makes the background task do nothing.
     */
    private fun saveMediaVideoStore(contentResolver: ContentResolver?, source: File) {
        AppMethodBeat.i(168880)
        ThreadUtils.runInBackground {
            AppMethodBeat.i(168936)
            contentResolver?.let { cr ->
                val values = ContentValues().apply {
                    put(MediaStore.Video.Media.TITLE, source.name)
                    put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                    put(MediaStore.Video.Media.DATA, source.absolutePath)
                    put(MediaStore.Video.Media.SIZE, source.length())
                    // The duration is read here on the background thread, because the retriever
                    // opens the file.
                    put(MediaStore.Video.Media.DURATION, getDurationOfVideo(source.absolutePath))
                }
                cr.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
            }
            AppMethodBeat.o(168936)
        }
        AppMethodBeat.o(168880)
    }

    /**
     * Inserts a row under DCIM/cylavik_images, copies the bytes into it, then deletes the source.
     * After a failed copy the row is deleted and the source kept, and the callback gets the
     * source's path. The callback always runs on the UI thread.
     */
    private fun saveMediaVideoStore(activity: Activity, source: File, callback: Consumer<String>?) {
        AppMethodBeat.i(168884)
        ThreadUtils.runInBackground {
            AppMethodBeat.i(168967)
            var uri: Uri? = null
            var out: OutputStream? = null
            var inputStream: FileInputStream? = null
            val resolver = activity.contentResolver
            val values = ContentValues().apply {
                put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + "cylavik_images")
                put(MediaStore.Video.Media.DISPLAY_NAME, source.name)
                put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                put(MediaStore.Video.Media.DURATION, getDurationOfVideo(source.absolutePath))
                // MediaStore date columns hold seconds, so the millisecond clock is divided by
                // 1000.
                put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
                put(MediaStore.Video.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000)
                put(MediaStore.Video.Media.SIZE, source.length())
            }
            try {
                uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                out = resolver.openOutputStream(uri!!)
                inputStream = FileInputStream(source)
                // Copies the file through a 128-byte buffer until read returns -1, writing only
                // the len bytes each read returned.
                val buf = ByteArray(128)
                var len: Int
                while ((inputStream.read(buf)).also { len = it } != -1) {
                    out!!.write(buf, 0, len)
                }
            } catch (e: Exception) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    try {
                        // The inserted row is removed only from R on; below R, a failed copy
                        // leaves the row in place.
                        resolver?.delete(uri ?: Uri.parse(""), null) //写入失败，删除已插入的媒体记录
                    } catch (ex_: Exception) {

                    }
                }
                // Clearing uri marks the copy as failed for the delete, the scan and the callback
                // below.
                uri = null
            } finally {
                try {
                    out?.flush()
                    out?.close()
                    inputStream?.close()
                    // The source file is removed only after a finished copy; after a failed one it
                    // stays, and it is uploaded itself.
                    if (uri != null) source.delete()
                } catch (e: Exception) {

                }
            }

            // A scan runs only when the copy finished.
            if (uri != null) {
                // The content URI string is passed to the scanner as the path to scan.
                MediaScannerConnection.scanFile(activity, arrayOf(uri.toString()), null, null)
            }
            val uriFinal = uri
            // The callback gets the MediaStore path read back through getPathFromUri, which can be
            // "" if that lookup fails, or the source path when the copy failed.
            activity.runOnUiThread {
                AppMethodBeat.i(168943)
                callback?.accept(if (uriFinal != null) getPathFromUri(activity, uriFinal) else source.absolutePath)
                AppMethodBeat.o(168943)
            }
            AppMethodBeat.o(168967)
        }
        AppMethodBeat.o(168884)
    }

    /**
     * Installs a progress listener, shows a "compressing" message, and starts the upload. The
     * CspUploadResult passed in wraps the page callback, so the upload outcome is what reaches the
     * page.
     */
    private fun uploadImages(activity: Activity, its: List<String>) {
        AppMethodBeat.i(168877)
        uploadHelper!!.setProgressListener { current, total ->
            AppMethodBeat.i(168930)
            "$current ...$total"
            // The share is computed as a percentage: current 3 of total 4 gives 75.0, shown as
            // "75.00%". At 100 or more the progress view is dismissed instead.
            val progress = current.toDouble() / total * 100
            if (progress >= 100) {
                uploadHelper!!.dismissProgress(activity)
            } else {
                val progressD = String.format("%.2f", progress)
                uploadHelper!!.showProgress(activity, "上传进度: $progressD%", false)
            }
            AppMethodBeat.o(168930)
        }

        uploadHelper!!.showProgress(activity, "压缩中...", false)
        val compressCsp = CspUploadResult(2, callback)

        uploadHelper!!.startUpload(activity, its, uploadHelper!!.UploadCallback(compressCsp))
        AppMethodBeat.o(168877)
    }
}
