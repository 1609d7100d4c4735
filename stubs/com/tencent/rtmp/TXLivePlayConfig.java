// Stand-in for LiteAV's TXLivePlayConfig: the legacy player's cache settings, kept as given.
package com.tencent.rtmp;

public class TXLivePlayConfig {
    public boolean autoAdjustCacheTime;
    public float maxAutoAdjustCacheTime;
    public float minAutoAdjustCacheTime;

    public void setAutoAdjustCacheTime(boolean value) { autoAdjustCacheTime = value; }
    public void setMaxAutoAdjustCacheTime(float value) { maxAutoAdjustCacheTime = value; }
    public void setMinAutoAdjustCacheTime(float value) { minAutoAdjustCacheTime = value; }
}
