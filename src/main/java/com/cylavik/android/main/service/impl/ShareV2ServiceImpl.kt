/*
 * Shares images and web pages: it saves a captured or supplied image to the device album, sends an
 * image to WeChat, or sends a web page card to WeChat. Each entry point leaves the calling thread
 * and reports an integer code and a message through ShareCallback, where 0 means success.
 * captureViewBitmap resolves the image source and blocks on a latch until a screenshot callback,
 * an image loader or a Base64 decode supplies a bitmap. Saving to the album requests storage
 * permissions, turns the permission callbacks into a suspending result, then writes through
 * MediaStore on the IO dispatcher.
 */
package com.cylavik.android.main.service.impl

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.MediaStore
import android.util.Base64
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.AppContextHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.syvetec.android.api.service.CallerSource
import com.syvetec.android.api.service.ScreenshotService
import com.syvetec.android.api.service.ShareV2Service
import com.syvetec.android.log.CspLog
import com.cylavik.android.biz_common.R
import com.cylavik.cspsdk.model.gson.ShareV2Model
import com.cylavik.tech.permission.runtime.PermissionModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import permissionkit.PermissionThemeColors
import permissions.StoragePermissions
import platform.ShareCallback
import storage.StorageUtils
import thread.ThreadUtils
import util.ImageUtil
import util.ToastUtil2
import wechat.WeChatApi
import wechat.WeChatShareHandler
import java.io.File
import java.util.Locale
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

/**
 * Registered with ARouter under this path, so callers get it by route lookup, the same way
 * captureViewBitmap gets the screenshot service.
 */
@Route(path = "/service/shareV2")
class ShareV2ServiceImpl : ShareV2Service {

    override fun init(context: Context) {
    }

    override fun shareWeb(
        activity: Activity,
        webView: WebView?,
        callerSource: CallerSource,
        message: ShareV2Model,
        callback: ShareCallback
    ) {
        // 先处理权限：若已授予，直接保存；若未授予，发起权限申请后再保存
        ThreadUtils.runOnUiThread {
            val storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE
            // If the permission is already granted, the save starts at once. Otherwise the
            // rationale model is shown: a grant starts the same save, while a denial only shows a
            // toast, so callback gets no result on that path.
            if (PermissionThemeColors.hasPermission(activity, storagePermission)) {
                saveImageAsync(activity, webView, callerSource, message, callback)
            } else {
                val permissionModel = PermissionModel(
                    storagePermission, "存储权限使用说明", "申请存储权限，为您提供保存文件的功能。"
                )
                // Precondition: activity must be a FragmentActivity, or the cast throws.
                PermissionThemeColors
                    .with(activity as FragmentActivity)
                    .permissions(permissionModel)
                    .request(
                        { saveImageAsync(activity, webView, callerSource, message, callback) },
                        { _, _ ->
                            ToastUtil2.make("拒绝存储权限将影响您分享到相册的功能！").show()
                        }
                    )
            }
        }
    }

    override fun pullWeChat(
        activity: Activity,
        webView: WebView?,
        callerSource: CallerSource,
        message: ShareV2Model,
        callback: ShareCallback
    ) {
        // 检查微信环境
        ThreadUtils.runInBackground {
            // Both WeChat checks run before any capture, so a missing or unregistered WeChat
            // reports -1 or -2 without doing capture work.
            checkWeChatThen(callback) {
                // 注册微信分享结果回调
                WeChatShareHandler.setOnShareResponseListener { result, channel ->
                    CspLog.v("ShareV2Service")
                        .log("Image-onShareResponse result:${result}, channel:${channel}")
                }
                // Blocks this background thread until the capture or decode finishes; a null
                // result is reported as -4.
                val bitmap = captureViewBitmap(activity, webView, callerSource, message)
                if (bitmap != null) {
                    // The last argument is true only when message.code equals
                    // weixin_timeline_image; the boolean returned by shareImage chooses between
                    // code 0 and code -3.
                    val sendSuccess = WeChatApi.getInstance(AppContextHolder.getContext()).shareImage(
                        bitmap, message.transaction, message.code == "weixin_timeline_image"
                    )
                    val (code, msg) = if (sendSuccess) 0 to "拉起微信成功" else -3 to "拉起微信失败"
                    callback.onResult(code, msg)
                } else {
                    callback.onResult(-4, "生成bitmap失败")
                }
            }
        }
    }

    override fun shareH5(
        message: ShareV2Model,
        callback: ShareCallback
    ) {
        // 检查微信环境
        ThreadUtils.runInBackground {
            checkWeChatThen(callback) {
                // 注册微信分享结果回调
                WeChatShareHandler.setOnShareResponseListener { shareResult, shareChannel ->
                    CspLog.v("ShareV2Service")
                        .log("WebPage-onShareResponse result:${shareResult}, channel:${shareChannel}")
                }
                // The thumbnail loads asynchronously, and the result is reported from inside the
                // loader callback. When loading yields null, the bundled ic_icon drawable is
                // decoded instead, so the share is still attempted.
                ImageUtil.loadBitmap(message.webpage_img) { bitmap ->
                    val finalBitmap = bitmap ?: BitmapFactory.decodeResource(
                        AppContextHolder.getContext().resources, R.drawable.ic_icon
                    )
                    // As in pullWeChat, the last argument is true only when message.code equals
                    // weixin_timeline_webpage.
                    val sendSuccess = WeChatApi.getInstance(AppContextHolder.getContext())
                        .shareWebPage(
                            message.webpage_title,
                            message.webpage_content,
                            finalBitmap,
                            message.webpage_url,
                            message.transaction,
                            message.code == "weixin_timeline_webpage"
                        )
                    val (code, msg) = if (sendSuccess) 0 to "拉起微信成功" else -3 to "拉起微信失败"
                    callback.onResult(code, msg)
                }
            }
        }
    }

    /**
     * 捕获视图为Bitmap
     */
    private fun captureViewBitmap(
        activity: Activity,
        webView: WebView?,
        callerSource: CallerSource,
        shareV2Model: ShareV2Model
    ): Bitmap? {
        // Starts with a count of one, released by a source branch or by the catch. The await below
        // blocks the caller until then, so this method must not run on the UI thread; both callers
        // reach it from ThreadUtils.runInBackground.
        val countDownLatch = CountDownLatch(1)
        // Holder that the asynchronous callbacks write into; it stays null when no source produces
        // a bitmap.
        val bmpObj = Ref.ObjectRef<Bitmap?>()

        try {
            val nativeViewID = shareV2Model.image_nativeViewID
            // Source priority: a non-blank native view ID wins over image_url, which wins over
            // image_base64. If all three are blank, the latch is released and the result is null.
            if (!nativeViewID.isNullOrBlank()) {
                when (callerSource) {
                    // Captures the view with this ID, starting from the window's decor view.
                    // RnCaptureCallback stores the bitmap and releases the latch.
                    CallerSource.ReactNative -> {
                        val decorView = activity.window.decorView
                        val screenshot =
                            ARouter.getInstance().build("/service/screenshot")
                                .navigation() as ScreenshotService
                        val callback = RnCaptureCallback(bmpObj, countDownLatch)
                        screenshot.captureView(decorView, nativeViewID, callback)
                    }

                    CallerSource.Html5 -> {
                        // Without a WebView there is nothing to capture, so the latch is released
                        // at once and the result is null.
                        if (webView == null) {
                            countDownLatch.countDown()
                        } else {
                            val decorView = activity.window.decorView
                            val captureService =
                                ARouter.getInstance().build("/service/screenshot").navigation() as ScreenshotService
                            val h5Callback = H5CaptureCallback(bmpObj, countDownLatch)
                            captureService.captureWebView(
                                decorView,
                                webView,
                                nativeViewID,
                                h5Callback
                            )
                        }
                    }

                    else -> {

                    }
                }
            } else {
                val imageUrl = shareV2Model.image_url
                if (!imageUrl.isNullOrBlank()) {
                    ImageUtil.loadBitmap(shareV2Model.image_url) { bitmap ->
                        CspLog.v("ShareV2Service")
                            .log("Image-getBitmapByUrl url:${shareV2Model.image_url}, bitmap:${bitmap?.toString()}")
                        bmpObj.element = bitmap
                        countDownLatch.countDown()
                    }
                } else {
                    val base64Encoded = shareV2Model.image_base64
                    if (!base64Encoded.isNullOrBlank()) {
                        // Keeps the text after the first comma, which drops a data URL prefix such
                        // as data:image/png;base64. Input with no comma makes the index throw, and
                        // the catch turns that into a null result.
                        val pureBase64Encoded: String = base64Encoded.split(",")[1]
                        val decodedBytes: ByteArray =
                            Base64.decode(pureBase64Encoded, Base64.DEFAULT)
                        // decodeByteArray returns null for bytes it cannot decode, and callers
                        // report that null as a bitmap failure.
                        val bmp = BitmapFactory.decodeByteArray(
                            decodedBytes,
                            0,
                            decodedBytes.size
                        )
                        bmpObj.element = bmp
                        CspLog.v("ShareV2Service")
                            .log("Image-base64ToBitmap bitmap:${bmpObj.element?.toString()}")
                        countDownLatch.countDown()
                    } else {
                        countDownLatch.countDown()
                    }
                }
            }

        } catch (e: Exception) {
            // An exception while starting any source still releases the latch, so await does not
            // wait on a callback that was never registered. The method then returns whatever
            // bmpObj holds.
            try {
                countDownLatch.countDown()
            } catch (ignored: Exception) {
            }
        }

        countDownLatch.await()
        return bmpObj.element
    }

    /**
     * 通过Uri获取真实文件路径
     */
    private fun resolveImagePath(uri: Uri, activity: Activity): String {
        // Reads the DATA column, which holds the file system path of the media row; a null cursor
        // yields an empty string.
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = activity.contentResolver.query(uri, projection, null, null, null)
        return cursor?.use { c ->
            val columnIndex = c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            c.moveToFirst()
            c.getString(columnIndex)
        } ?: ""
    }

    /**
     * 验证文件是否有效
     */
    private fun isImageFileValid(uri: Uri, activity: Activity): Boolean {
        return try {
            // Any exception from the query or the cursor read returns false. An empty path also
            // gives false, because a File with an empty path does not exist.
            val filePath = resolveImagePath(uri, activity)
            File(filePath).run { exists() && length() > 0 }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 华为
     */
    private fun isHuaweiDevice(): Boolean {
        // Substring match on the lower-cased manufacturer, so HUAWEI also matches. Locale.ROOT
        // keeps the lower-casing independent of the device locale.
        return Build.MANUFACTURER.lowercase(Locale.ROOT).contains("huawei")
    }

    /**
     * oppo
     */
    private fun isOppoDevice(): Boolean {
        return Build.MANUFACTURER.lowercase(Locale.ROOT).contains("oppo")
    }

    /**
     * 存储空间验证
     */
    private fun hasEnoughStorageSpace(): Boolean {
        return try {
            val stat = StatFs(StorageUtils.getRootDirectory().path)
            // Available bytes must exceed 10,485,760. For example, 3,000 free blocks of 4,096
            // bytes give 12,288,000 bytes, so the result is true. Any failure counts as not enough
            // space.
            stat.availableBlocksLong * stat.blockSizeLong > 10 * 1024 * 1024 // 10MB
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 获取保存目录
     */
    private fun getSaveDirectory(): String {
        return try {
            // Used only for the pre-Q absolute path. It falls back to a DCIM folder under the
            // StorageUtils root if the public directory lookup throws.
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
        } catch (e: Exception) {
            StorageUtils.getRootDirectory().absolutePath + "/DCIM"
        }
    }

    /**
     * 小米
     */
    private fun isXiaomiDevice(): Boolean {
        return Build.MANUFACTURER.lowercase(Locale.ROOT).contains("xiaomi")
    }

    /**
     * 异步保存图片
     */
    private fun saveImageAsync(
        activity: Activity,
        view: WebView?,
        source: CallerSource,
        model: ShareV2Model,
        callback: ShareCallback
    ) {
        // Capture runs on a background thread because captureViewBitmap blocks. The save itself is
        // launched in the activity's lifecycleScope, so it is cancelled if the activity is
        // destroyed.
        ThreadUtils.runInBackground {
            // 注册微信分享结果回调
            WeChatShareHandler.setOnShareResponseListener { shareResult, shareChannel ->
                CspLog.v("ShareV2Service")
                    .log("Image-onShareResponse result:${shareResult}, channel:${shareChannel}")
            }
            val bitmap = captureViewBitmap(activity, view, source, model)
            if (bitmap != null) {
                // saveBitmapToAlbum needs a FragmentActivity for both the permission request and
                // the lifecycle scope; any other activity gets -103.
                if (activity is FragmentActivity) {
                    activity.lifecycleScope
                        .launch {
                            saveBitmapToAlbum(bitmap, activity, callback)
                        }
                } else {
                    callback.onResult(-103, "未知错误")
                }
            } else {
                callback.onResult(-4, "生成bitmap失败")
            }
        }
    }

    /**
     * 保存Bitmap到相册
     */
    private suspend fun saveBitmapToAlbum(
        bitmap: Bitmap?,
        activity: Activity,
        callback: ShareCallback
    ): Boolean = withContext(Dispatchers.Main) {
        try {
            // Requests the read, write and media image permissions even after shareWeb's own
            // grant. It suspends until PermissionGrantedCallback or PermissionDeniedCallback
            // resumes it with true or false.
            val hasPermission = withContext(Dispatchers.Main) {
                suspendCancellableCoroutine<Boolean> { continuation ->
                    PermissionThemeColors
                        .with(activity as FragmentActivity)
                        .permissions(
                            StoragePermissions.readStorage(),
                            StoragePermissions.writeStorage(),
                            StoragePermissions.readMediaImages()
                        )
                        .request(
                            PermissionGrantedCallback(continuation),
                            PermissionDeniedCallback(callback, continuation)
                        )

                }
            }

            // A denial has already been reported as -104 by PermissionDeniedCallback, so nothing
            // more is sent here.
            if (!hasPermission) return@withContext false
            // onResult returns Unit, and let maps it to false, so the report and the return fit in
            // one expression.
            bitmap ?: return@withContext callback.onResult(-4, "生成bitmap失败").let { false }

            if (!hasEnoughStorageSpace()) {
                return@withContext callback.onResult(-105, "存储空间不足").let { false }
            }

            // File creation and writing move to the IO dispatcher, and the value of this block
            // becomes the method's return value.
            return@withContext withContext(Dispatchers.IO) {
                val fileName = "IMG_${System.currentTimeMillis()}.jpg"

                // 准备文件信息
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")

                    // From Android Q, the row is placed under DCIM by RELATIVE_PATH and marked
                    // pending, which keeps it hidden from other apps until it is written. Older
                    // versions set an absolute DATA path instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        put(
                            MediaStore.Images.Media.RELATIVE_PATH,
                            Environment.DIRECTORY_DCIM
                        )
                        put(MediaStore.Images.Media.IS_PENDING, 1)
                    } else {
                        put(MediaStore.Images.Media.DATA, "${getSaveDirectory()}/$fileName")
                    }
                }

                // 插入媒体库
                val resolver = activity.contentResolver

                try {
                    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    // A null insert result means MediaStore created no row, so -102 is reported.
                    uri ?: return@withContext callback.onResult(-102, "文件插入存储卡失败").let { false }

                    // 写入bitmap数据
                    resolver.openOutputStream(uri)?.use { stream ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, getCompressQuality(activity), stream)
                    }

                    // 文件保存完成后更新状态
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // After clear, values holds only IS_PENDING set to 0, so the update clears
                        // the pending flag and leaves the inserted columns as they were.
                        values.clear()
                        values.put(MediaStore.Images.Media.IS_PENDING, 0)
                        resolver.update(uri, values, null, null)
                    }


                    // 媒体扫描
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        // Pre-Q files are written by path and then scanned so they appear in the
                        // gallery. A failure to resolve the path throws and is reported as -103 by
                        // the catch below.
                        val file = File(resolveImagePath(uri, activity))
                        scanMediaFile(activity, file)
                    }

                    // 验证文件是否完整
                    if (!isImageFileValid(uri, activity)) {
                        // Code -106 is reported when the re-resolved file is missing or empty.
                        return@withContext callback.onResult(-106, "文件保存失败").let { false }
                    }

                    callback.onResult(0, "保存成功")
                    return@withContext true

                } catch (e: Exception) {
                    // Failures inside the IO block are reported here and then fall through to
                    // return false.
                    callback.onResult(-103, e.message ?: "未知错误")
                }

                return@withContext false
            }
        } catch (e: Exception) {
            // Catches failures outside the IO block, such as the FragmentActivity cast in the
            // permission request.
            callback.onResult(-103, e.message ?: "未知错误")
            return@withContext false
        }
    }

    /**
     * 媒体扫描
     */
    private fun scanMediaFile(context: Context, file: File) {
        try {
            // The scan is fire and forget, with no completion listener.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(file.toString()),
                arrayOf("image/jpeg"),
                null
            )

            // 对于特定设备，额外发送媒体扫描广播
            if (isXiaomiDevice() || isHuaweiDevice()) {
                // Xiaomi and Huawei devices also get the scan broadcast for the same file URI.
                context.sendBroadcast(
                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file))
                )
            }
        } catch (e: Exception) {
            // 静默处理扫描失败
        }
    }

    private fun getCompressQuality(context: Context): Int{
        // Checked in the order Xiaomi, Huawei, Oppo. For example, the manufacturer Xiaomi
        // lower-cases to xiaomi and gets 85, while an unmatched maker gets 90.
        return if(isXiaomiDevice()){
            85 // 小米
        }else if(isHuaweiDevice()){
            90 // 华为
        } else if(isOppoDevice()){
            80 // oppo
        } else {
            90
        }
    }

    /**
     * 检查微信环境后执行操作
     */
    private inline fun checkWeChatThen(callback: ShareCallback, action: () -> Unit) {
        // Inline, so action runs on the caller's thread. The result is -1 when WeChat is not
        // installed and -2 when it is not registered; action runs only when both checks pass.
        if (WeChatApi.getInstance(AppContextHolder.getContext()).isWeChatInstalled()) {
            if (WeChatApi.getInstance(AppContextHolder.getContext()).isRegistered()) {
                action.invoke()
            } else {
                callback.onResult(-2, "分享失败，微信注册信息错误")
            }
        } else {
            callback.onResult(-1, "分享失败，未安装微信")
        }
    }

    companion object

}
