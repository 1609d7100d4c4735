/*
 * Starts either the app's recorder or the system's video chooser for a result, then turns the
 * returned file into a PickVideoResponse. The video is copied into the cache, and its size, width,
 * height and duration are read from that copy. A cancel, a missing pick or an unreadable copy all
 * answer code -2, and a missing activity answers -1 before anything starts.
 */
package sg

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.cylavik.android.main.camera2record.Camera2RecordActivity
import com.cylavik.biz_common.media.PickVideoResponse
import com.cylavik.biz_common.media.PickVideoResult
import com.torsavex.awesome.hybrid.nativeapi.impl.media.model.PickParams
import ui.activityresult.ActivityResultHelper
import record.CameraRecordKeys
import java.io.File

interface VideoPickListener {
    fun onResult(response: PickVideoResponse)
}

/**
 * Lets the user pick a video in the system's picker (or record one in the app's recorder when the page
 * asks for the camera alone, up to maxDuration seconds) and copies it into the app's files, with its size and duration.
 */
class VideoPicker(
    private val activity: FragmentActivity?,
    private val params: PickParams,
    private val listener: VideoPickListener
) {
    fun start() {
        val host = activity ?: return listener.onResult(PickVideoResponse(-1, "页面状态非法"))
        // Camera-only needs a sourceType that names camera and not album; a null sourceType opens
        // the chooser.
        val cameraOnly = params.sourceType?.let { it.contains("camera") && !it.contains("album") } ?: false
        val intent = if (cameraOnly) {
            CameraRecordKeys.minDuration = 0
            // The recording limits are written to CameraRecordKeys before the recorder starts; a
            // maxDuration of 0 or less becomes 60.
            CameraRecordKeys.maxDuration = if (params.maxDuration <= 0) 60 else params.maxDuration
            Intent(host, Camera2RecordActivity::class.java)
        } else {
            Intent(Intent.ACTION_GET_CONTENT).setType("video/*")
        }
        ActivityResultHelper(host, 9011).startForResult(intent, object : ActivityResultHelper.ResultCallback {
            override fun onResult(resultCode: Int, data: Intent?) {
                val recorded = data?.getStringExtra(CameraRecordKeys.VIDEO_PATH)
                // The recorder's path extra wins over any picked uri, and from the chooser only
                // the first pick is kept.
                val uri = if (recorded != null) Uri.fromFile(File(recorded)) else MediaPicks.uris(data).firstOrNull()
                val path = uri?.let { MediaPicks.copy(host, it, "video") }
                // A failed copy is reported the same way as a cancel.
                if (resultCode != Activity.RESULT_OK || uri == null || path == null) {
                    listener.onResult(PickVideoResponse(-2, "用户取消"))
                    return
                }
                val result = PickVideoResult().apply {
                    file = path
                    identify = uri.toString()
                    size = File(path).length().toString()
                }
                try {
                    MediaMetadataRetriever().apply {
                        try {
                            setDataSource(path)
                            result.width = extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: 0
                            result.height = extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0
                            // Duration metadata is in milliseconds and is cut to whole seconds, so
                            // 12500 gives 12; a missing or non-numeric value gives 0.
                            result.duration = (extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L).div(1000).toInt()
                        } finally {
                            release()
                        }
                    }
                } catch (e: Exception) {
                    // not a video the device can read: sent without its measures
                }
                listener.onResult(PickVideoResponse(0, "", result))
            }
        })
    }
}
