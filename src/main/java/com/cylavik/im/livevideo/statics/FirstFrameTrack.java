package com.cylavik.im.livevideo.statics;

import com.cylavik.im.livevideo.baseStatic.CustomStatisticTrack;
import com.cylavik.im.livevideo.baseStatic.PageType;

/** Tracking of a live play's time to its first frame (seconds). */
public class FirstFrameTrack extends CustomStatisticTrack {
    public FirstFrameTrack(Object page, String roomId, float costTime) {
        super(StatisticTrackType.SUBMIT, PageType.CHAT, 0, page.getClass().getSimpleName());
        putParams("room_id", roomId);
        putParams("cost_time", String.valueOf(costTime));
    }
}
