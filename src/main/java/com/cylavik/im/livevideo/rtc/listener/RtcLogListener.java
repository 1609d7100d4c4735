package com.cylavik.im.livevideo.rtc.listener;

/** The video SDK's log lines. */
public interface RtcLogListener {
    void onLog(String log, int level, String module);
}
