package sg

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import com.cylavik.biz_common.media.OnlyUploadParam
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.torsavex.awesome.hybrid.nativeapi.impl.media.model.PickParams
import ui.activityresult.ActivityResultHelper
import java.io.File

interface ImagePickListener {
    fun onResult(response: ImagePickResponse)
}

/** The pictures picked: their copies in the app's files (files) and where they came from (identify). */
class ImagePickResult(val files: List<String>, val identify: List<String>) {
    fun toMap(): WritableMap = Arguments.createMap().apply {
        putArray("files", Arguments.fromList(files))
        putArray("identify", Arguments.fromList(identify))
    }
}

/** code 0 with the pictures, or the failure's code and message. */
class ImagePickResponse(val code: Int, val message: String, val data: ImagePickResult? = null)

/**
 * Lets the user pick pictures in the system's picker (up to count; camera when the page asks for the
 * camera alone) and copies them into the app's files.
 */
class ImagePicker(
    private val activity: FragmentActivity?,
    private val params: PickParams,
    private val uploadParam: OnlyUploadParam,
    private val listener: ImagePickListener
) {
    fun start() {
        val host = activity ?: return listener.onResult(ImagePickResponse(-1, "页面状态非法"))
        val cameraOnly = params.sourceType?.let { it.contains("camera") && !it.contains("album") } ?: false
        val intent = if (cameraOnly) {
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        } else {
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, params.count != 1)
        }
        ActivityResultHelper(host, 9010).startForResult(intent, object : ActivityResultHelper.ResultCallback {
            override fun onResult(resultCode: Int, data: Intent?) {
                val uris = MediaPicks.uris(data).let { if (params.count > 0) it.take(params.count) else it }
                if (resultCode != Activity.RESULT_OK || uris.isEmpty()) {
                    listener.onResult(ImagePickResponse(-2, "用户取消"))
                    return
                }
                val files = uris.mapNotNull { MediaPicks.copy(host, it, "image") }
                listener.onResult(ImagePickResponse(0, "", ImagePickResult(files, uris.map { it.toString() })))
            }
        })
    }
}

/** The picks a picker answered with, and their copies in the app's files. */
internal object MediaPicks {
    fun uris(data: Intent?): List<Uri> {
        data ?: return emptyList()
        val clip = data.clipData
        if (clip != null) return (0 until clip.itemCount).map { clip.getItemAt(it).uri }
        return listOfNotNull(data.data)
    }

    /** The copy's path, or null when the pick can't be read. */
    fun copy(context: Context, uri: Uri, kind: String): String? = try {
        val folder = File(context.cacheDir, "picked").apply { mkdirs() }
        val file = File(folder, "$kind-${System.currentTimeMillis()}-${uri.lastPathSegment?.hashCode() ?: 0}")
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        file.absolutePath
    } catch (e: Exception) {
        null
    }
}
