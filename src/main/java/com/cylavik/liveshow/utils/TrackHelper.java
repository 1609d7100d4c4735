package com.cylavik.liveshow.utils;

import com.cylavik.statistic.StatisticTrack;

/**
 * Tracking of the live pages: keeps the session's scene, anchor and store, and sends each event
 * through StatisticTrack with them.
 */
public class TrackHelper {

    private static final TrackHelper INSTANCE = new TrackHelper();

    private String sceneId = "";
    private String uid = "";
    private String storeId = "";
    private boolean isResume;
    private int liveType;

    public static TrackHelper getInstance() {
        return INSTANCE;
    }

    /** Remembers the session that later events belong to; userSig is not tracked. */
    public void startTracking(String sceneId, String uid, String userSig, String storeId, boolean isResume, int liveType) {
        this.sceneId = sceneId;
        this.uid = uid;
        this.storeId = storeId;
        this.isResume = isResume;
        this.liveType = liveType;
    }

    /** The end page's "history" button. */
    public void trackHistoryClick() {
        session(new StatisticTrack("live_history_click")).asyncCommit();
    }

    /** A step of a live module: module, live type, action, status (start/success/error) and message. */
    public void track(String module, String liveType, String action, String status, String msg) {
        session(new StatisticTrack(module))
                .putParam("live_type", liveType)
                .putParam("action", action)
                .putParam("status", status)
                .putParam("msg", msg)
                .asyncCommit();
    }

    private StatisticTrack session(StatisticTrack track) {
        return track.putParam("scene_id", sceneId)
                .putParam("uid", uid)
                .putParam("store_id", storeId)
                .putParam("is_resume", String.valueOf(isResume))
                .putParam("live_scene_type", String.valueOf(liveType));
    }
}
