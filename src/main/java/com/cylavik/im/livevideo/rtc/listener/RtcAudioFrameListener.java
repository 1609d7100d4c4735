package com.cylavik.im.livevideo.rtc.listener;

import com.tencent.trtc.TRTCCloudDef;

/** The audio frames of a video call: the captured one and the mixed one played. */
public interface RtcAudioFrameListener {
    void onCapturedAudioFrame(TRTCCloudDef.TRTCAudioFrame frame);

    void onMixedPlayAudioFrame(TRTCCloudDef.TRTCAudioFrame frame);
}
