// Stand-in for LiteAV's V2TXLivePusherImpl: no camera, encoder or network; it keeps the pusher's
// state, and a push that starts is reported to the observer as connected.
package com.tencent.live2.impl;

import android.content.Context;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.live2.V2TXLivePusherObserver;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;

public class V2TXLivePusherImpl extends V2TXLivePusher {
    private final TXAudioEffectManager audio = new TXAudioEffectManager();
    private final TXBeautyManager beauty = new TXBeautyManager() { };
    private final TXDeviceManager device = new TXDeviceManager() { };
    private V2TXLivePusherObserver observer;
    private boolean pushing;

    public V2TXLivePusherImpl(Context context, V2TXLiveDef.V2TXLiveMode mode) {
    }

    @Override public void setObserver(V2TXLivePusherObserver observer) { this.observer = observer; }
    @Override public int setRenderView(Object view) { return 0; }
    @Override public int startCamera(boolean frontCamera) { return 0; }
    @Override public int stopCamera() { return 0; }
    @Override public int startMicrophone() { return 0; }
    @Override public int stopMicrophone() { return 0; }
    @Override public int startScreenCapture() { return 0; }
    @Override public int stopScreenCapture() { return 0; }
    @Override public int pauseVideo() { return 0; }
    @Override public int resumeVideo() { return 0; }

    /**
     * Any url, even null or empty, marks the pusher as pushing. It reports ConnectSuccess at once,
     * on the caller's thread, with an empty message and a null Bundle, without passing through
     * Connecting. The SDK reports each state as it connects.
     */
    @Override
    public int startPush(String url) {
        pushing = true;
        if (observer != null) {
            observer.onPushStatusUpdate(V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusConnectSuccess, "", null);
        }
        return 0;
    }

    @Override public int stopPush() { pushing = false; return 0; }
    @Override public int isPushing() { return pushing ? 1 : 0; }
    @Override public int setVideoQuality(V2TXLiveDef.V2TXLiveVideoEncoderParam param) { return 0; }
    @Override public int setEncoderMirror(boolean mirror) { return 0; }
    @Override public int enableCustomVideoProcess(boolean enable, V2TXLiveDef.V2TXLivePixelFormat pixelFormat,
                                                  V2TXLiveDef.V2TXLiveBufferType bufferType) { return 0; }
    @Override public TXAudioEffectManager getAudioEffectManager() { return audio; }
    @Override public TXBeautyManager getBeautyManager() { return beauty; }
    @Override public TXDeviceManager getDeviceManager() { return device; }
}
