/*
 * Builds a SUBMIT tracking record for a live push (page type CHAT), named after the page's simple
 * class name, with nine string figures stored under snake_case keys.
 */
package com.cylavik.im.livevideo.statics;

import com.cylavik.im.livevideo.baseStatic.CustomStatisticTrack;
import com.cylavik.im.livevideo.baseStatic.PageType;

/** Tracking of a live push's quality figures. */
public class LivePushQualityTrack extends CustomStatisticTrack {
    public LivePushQualityTrack(Object page, String roomId, String cpuUsage, String width, String height, String netSpeed, String videoBitrate, String audioBitrate, String fps, String serverIp) {
        // The page must not be null, because its class name is read here.
        super(StatisticTrackType.SUBMIT, PageType.CHAT, 0, page.getClass().getSimpleName());
        putParams("room_id", roomId);
        putParams("cpu_usage", cpuUsage);
        putParams("width", width);
        putParams("height", height);
        putParams("net_speed", netSpeed);
        // Here the bitrates come before fps, unlike LivePullQualityTrack, so the argument order
        // differs between the two classes.
        putParams("video_bitrate", videoBitrate);
        putParams("audio_bitrate", audioBitrate);
        putParams("fps", fps);
        putParams("server_ip", serverIp);
    }
}
