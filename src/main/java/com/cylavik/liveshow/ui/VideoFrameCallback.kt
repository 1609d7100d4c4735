/*
 * Video frame listener handed to TrtcLiveManager that does no processing: both GL context
 * callbacks are empty, and onProcessVideoFrame returns 0 without touching either frame.
 */
package com.cylavik.liveshow.ui

import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener

class VideoFrameCallback : TRTCCloudListener.TRTCVideoFrameListener {
    override fun onGLContextCreated() {
    }

    override fun onGLContextDestory() {
    }

    override fun onProcessVideoFrame(
        trtcVideoFrame: TRTCCloudDef.TRTCVideoFrame,
        trtcVideoFrame1: TRTCCloudDef.TRTCVideoFrame
    ): Int {
        return 0
    }
}
