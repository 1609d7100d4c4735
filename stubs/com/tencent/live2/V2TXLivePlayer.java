// Stand-in for LiteAV's V2TXLivePlayer (the stream player): the calls the CDN delegate and the live
// page's stream view make.
package com.tencent.live2;

/**
 * Only the player calls listed here are declared, so code built against this stub cannot use the
 * SDK player's other calls, such as snapshot(), even though onSnapshotComplete in the observer
 * answers it.
 */
public abstract class V2TXLivePlayer {
    public abstract void setObserver(V2TXLivePlayerObserver observer);
    public abstract int setRenderView(Object view);
    public abstract int setProperty(String key, Object value);
    public abstract int startLivePlay(String url);
    public abstract int stopPlay();
    public abstract int isPlaying();
    public abstract int switchStream(String url);
    public abstract int pauseAudio();
    public abstract int resumeAudio();
    public abstract int pauseVideo();
    public abstract int resumeVideo();
    public abstract int setPlayoutVolume(int volume);
    public abstract int setCacheParams(float minTime, float maxTime);
    public abstract int setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode);
    public abstract int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation);
    public abstract int enableObserveVideoFrame(boolean enable, V2TXLiveDef.V2TXLivePixelFormat pixelFormat,
                                                V2TXLiveDef.V2TXLiveBufferType bufferType);
}
