package com.cylavik.im.livevideo.statics;

import com.cylavik.im.livevideo.baseStatic.CustomStatisticTrack;
import com.cylavik.im.livevideo.baseStatic.PageType;

/** Tracking of the wait until the other side's first video (milliseconds). */
public class RtcWaitTimeTrack extends CustomStatisticTrack {
    public RtcWaitTimeTrack(Class<?> page, String roomId, String userId, String millis) {
        super(StatisticTrackType.SUBMIT, PageType.CHAT, 0, page.getSimpleName());
        putParams("room_id", roomId);
        putParams("user_id", userId);
        putParams("wait_time", millis);
    }
}
