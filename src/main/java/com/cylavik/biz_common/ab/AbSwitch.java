package com.cylavik.biz_common.ab;

import com.cylavik.liveshow.trtc.HeartbeatService;

/**
 * The switch of the live keep-alive (foreground service polling and watchdog job): on when the
 * anchor configuration of the live server turns the heartbeat job on.
 */
public class AbSwitch {

    public static final AbSwitch instance = new AbSwitch();

    public boolean isHit() {
        return HeartbeatService.Companion.getAnchorConfig().heartBeatJobFag;
    }
}
