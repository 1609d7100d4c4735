// Stand-in for LiteAV's TXAudioEffectManager (voice effects and background music): settings are
// accepted and nothing plays.
package com.tencent.liteav.audio;

public class TXAudioEffectManager {
    public enum TXVoiceChangerType { TXLiveVoiceChangerType_0 }

    public enum TXVoiceReverbType { TXLiveVoiceReverbType_0 }

    public interface TXMusicPlayObserver {
        void onStart(int id, int errCode);

        void onPlayProgress(int id, long curPtsMS, long durationMS);

        void onComplete(int id, int errCode);
    }

    public static class AudioMusicParam {
        public int id;
        public String path;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }

    public void setVoiceChangerType(TXVoiceChangerType type) {}
    public void setVoiceReverbType(TXVoiceReverbType type) {}
    /** No audio output on this host: music does not start. */
    public boolean startPlayMusic(AudioMusicParam param) { return false; }
    public void stopPlayMusic(int id) {}
    public void pausePlayMusic(int id) {}
    public void resumePlayMusic(int id) {}
    public long getMusicDurationInMS(String path) { return 0; }
    public void setAllMusicVolume(int volume) {}
    public void setMusicObserver(int id, TXMusicPlayObserver observer) {}
}
