package com.cylavik.im.livevideo.statics;

import com.cylavik.im.livevideo.baseStatic.CustomStatisticTrack;
import com.cylavik.im.livevideo.baseStatic.PageType;

/** Tracking of a live push's result (the source that started it). */
public class LivePushResultTrack extends CustomStatisticTrack {
    public LivePushResultTrack(Object page, String roomId, String source) {
        super(StatisticTrackType.SUBMIT, PageType.CHAT, 0, page.getClass().getSimpleName());
        putParams("room_id", roomId);
        putParams("source", source);
    }
}
