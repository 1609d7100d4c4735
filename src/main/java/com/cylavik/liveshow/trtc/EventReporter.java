package com.cylavik.liveshow.trtc;

import android.media.Ringtone;
import android.media.RingtoneManager;

import com.cylavik.liveshow.utils.LiveLog;
import com.cylavik.liveshow.utils.TrackHelper;

import java.util.HashMap;
import java.util.Map;

import app.base.init.AppContext;

/**
 * Timed live events by id (133 booking page, 134 live session, 138 check-car page, 135 new user,
 * 155 call wait): start() marks the time, stop()/end() report the span once, report() reports at
 * once, cancel()/release() drop the event. getRingtone(id) is the ring of an incoming call.
 */
public class EventReporter {

    private static final Map<Integer, EventReporter> EVENTS = new HashMap<>();
    private static final Map<Integer, Ring> RINGS = new HashMap<>();

    private final int id;
    private long startTime;

    private EventReporter(int id) {
        this.id = id;
    }

    public static synchronized EventReporter get(int id) {
        EventReporter reporter = EVENTS.get(id);
        if (reporter == null) {
            reporter = new EventReporter(id);
            EVENTS.put(id, reporter);
        }
        return reporter;
    }

    public static EventReporter getInstance(int id) {
        return get(id);
    }

    public static EventReporter session(int id) {
        return get(id);
    }

    public static synchronized Ring getRingtone(int id) {
        Ring ring = RINGS.get(id);
        if (ring == null) {
            ring = new Ring();
            RINGS.put(id, ring);
        }
        return ring;
    }

    public void start() {
        startTime = System.currentTimeMillis();
    }

    /** Reports the span since start(); nothing when the event was not started. */
    public void stop() {
        if (startTime == 0) {
            return;
        }
        long span = System.currentTimeMillis() - startTime;
        startTime = 0;
        TrackHelper.getInstance().track("live_event", String.valueOf(id), "duration", "success", String.valueOf(span));
    }

    public void end() {
        stop();
    }

    public void report() {
        TrackHelper.getInstance().track("live_event", String.valueOf(id), "report", "success", "");
    }

    public void cancel() {
        startTime = 0;
    }

    public void release() {
        cancel();
    }

    /** The device's ringtone, played while a call waits. */
    public static class Ring {
        private Ringtone ringtone;

        public void play() {
            try {
                if (ringtone == null) {
                    ringtone = RingtoneManager.getRingtone(AppContext.getContext(),
                            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
                }
                if (ringtone != null && !ringtone.isPlaying()) {
                    ringtone.play();
                }
            } catch (Exception e) {
                LiveLog.error("ringtone: " + e);
            }
        }

        public void stop() {
            if (ringtone != null) {
                ringtone.stop();
            }
        }
    }
}
