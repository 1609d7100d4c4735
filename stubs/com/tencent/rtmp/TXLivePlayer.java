// Stand-in for LiteAV's TXLivePlayer (the legacy stream player): no decoder or network; it keeps
// whether it plays and its settings, and records nothing.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXRecordCommon;

public class TXLivePlayer {
    private boolean playing;

    public TXLivePlayer(Context context) {
    }

    public void setConfig(TXLivePlayConfig config) {}
    public void setPlayListener(ITXLivePlayListener listener) {}
    public void setPlayerView(TXCloudVideoView view) {}
    public void setRenderMode(int mode) {}
    public void enableHardwareDecode(boolean enable) {}
    public void setVideoRecordListener(TXRecordCommon.ITXVideoRecordListener listener) {}

    public int startLivePlay(String url, int type) {
        playing = true;
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        return 0;
    }

    public boolean isPlaying() { return playing; }
    public void pause() {}
    public void resume() {}
    public int switchStream(String url) { return 0; }
    /** No recorder on this host: recording is refused. */
    public int startRecord(int type) { return -1; }
    public int stopRecord() { return -1; }
}
