// Stand-in for LiteAV's V2TXLivePlayerImpl: no decoder or network; it keeps the player's state, and
// a play that starts is reported to the observer as connected and playing.
package com.tencent.live2.impl;

import android.content.Context;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;

public class V2TXLivePlayerImpl extends V2TXLivePlayer {
    private V2TXLivePlayerObserver observer;
    private boolean playing;

    public V2TXLivePlayerImpl(Context context) {
    }

    @Override public void setObserver(V2TXLivePlayerObserver observer) { this.observer = observer; }
    @Override public int setRenderView(Object view) { return 0; }
    @Override public int setProperty(String key, Object value) { return 0; }

    /**
     * Any url, even null or empty, marks the player as playing. It then calls onConnected and
     * onVideoPlaying at once, on the caller's thread, with a null Bundle. The SDK connects first
     * and reports later, or calls onError.
     */
    @Override
    public int startLivePlay(String url) {
        playing = true;
        if (observer != null) {
            observer.onConnected(this, null);
            observer.onVideoPlaying(this, true, null);
        }
        return 0;
    }

    @Override public int stopPlay() { playing = false; return 0; }
    @Override public int isPlaying() { return playing ? 1 : 0; }
    @Override public int switchStream(String url) { return 0; }
    @Override public int pauseAudio() { return 0; }
    @Override public int resumeAudio() { return 0; }
    @Override public int pauseVideo() { return 0; }
    @Override public int resumeVideo() { return 0; }
    @Override public int setPlayoutVolume(int volume) { return 0; }
    @Override public int setCacheParams(float minTime, float maxTime) { return 0; }
    @Override public int setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode) { return 0; }
    @Override public int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation) { return 0; }
    @Override public int enableObserveVideoFrame(boolean enable, V2TXLiveDef.V2TXLivePixelFormat pixelFormat,
                                                 V2TXLiveDef.V2TXLiveBufferType bufferType) { return 0; }
}
