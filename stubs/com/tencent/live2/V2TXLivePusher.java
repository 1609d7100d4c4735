// Stand-in for LiteAV's V2TXLivePusher (the RTMP/RTC stream pusher): the calls the live rooms make.
package com.tencent.live2;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;

/**
 * Only the pusher calls listed here are declared, so code built against this stub cannot use the
 * SDK pusher's other calls, such as snapshot() or enableVolumeEvaluation(int).
 */
public abstract class V2TXLivePusher {
    public abstract void setObserver(V2TXLivePusherObserver observer);
    public abstract int setRenderView(Object view);
    public abstract int startCamera(boolean frontCamera);
    public abstract int stopCamera();
    public abstract int startMicrophone();
    public abstract int stopMicrophone();
    public abstract int startScreenCapture();
    public abstract int stopScreenCapture();
    public abstract int pauseVideo();
    public abstract int resumeVideo();
    public abstract int startPush(String url);
    public abstract int stopPush();
    public abstract int isPushing();
    public abstract int setVideoQuality(V2TXLiveDef.V2TXLiveVideoEncoderParam param);
    public abstract int setEncoderMirror(boolean mirror);
    public abstract int enableCustomVideoProcess(boolean enable, V2TXLiveDef.V2TXLivePixelFormat pixelFormat,
                                                 V2TXLiveDef.V2TXLiveBufferType bufferType);
    public abstract TXAudioEffectManager getAudioEffectManager();
    public abstract TXBeautyManager getBeautyManager();
    public abstract TXDeviceManager getDeviceManager();
}
