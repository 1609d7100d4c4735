/*
 * Builds a SUBMIT tracking record of a call's duration, already formatted as a string by the
 * caller, for one user in one room.
 */
package com.cylavik.im.livevideo.statics;

import com.cylavik.im.livevideo.baseStatic.CustomStatisticTrack;
import com.cylavik.im.livevideo.baseStatic.PageType;

/** Tracking of a video call's time in the room (seconds). */
public class RtcCallTimeTrack extends CustomStatisticTrack {
    public RtcCallTimeTrack(Class<?> page, String roomId, String userId, String seconds) {
        // Unlike the live tracks, this takes a Class rather than a page instance.
        super(StatisticTrackType.SUBMIT, PageType.CHAT, 0, page.getSimpleName());
        putParams("room_id", roomId);
        putParams("user_id", userId);
        putParams("call_time", seconds);
    }
}
