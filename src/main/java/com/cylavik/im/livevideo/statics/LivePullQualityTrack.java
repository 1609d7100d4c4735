/*
 * Builds a SUBMIT tracking record for a live stream being played (page type CHAT), named after the
 * page's simple class name, with ten string figures stored under snake_case keys.
 */
package com.cylavik.im.livevideo.statics;

import com.cylavik.im.livevideo.baseStatic.CustomStatisticTrack;
import com.cylavik.im.livevideo.baseStatic.PageType;

/** Tracking of a live play's quality figures. */
public class LivePullQualityTrack extends CustomStatisticTrack {
    public LivePullQualityTrack(Object page, String roomId, String cpuUsage, String width, String height, String netSpeed, String fps, String videoBitrate, String audioBitrate, String netJitter, String serverIp) {
        // The page must not be null, because its class name is read here.
        super(StatisticTrackType.SUBMIT, PageType.CHAT, 0, page.getClass().getSimpleName());
        putParams("room_id", roomId);
        putParams("cpu_usage", cpuUsage);
        putParams("width", width);
        putParams("height", height);
        putParams("net_speed", netSpeed);
        // Here fps comes before the bitrates, the opposite of LivePushQualityTrack's argument
        // order, so callers of the two classes must not swap them.
        putParams("fps", fps);
        putParams("video_bitrate", videoBitrate);
        putParams("audio_bitrate", audioBitrate);
        putParams("net_jitter", netJitter);
        putParams("server_ip", serverIp);
    }
}
