/*
 * Wraps the Umeng MobclickAgent so that calls reach the agent only while the static enabled flag
 * is true. init stores the application context that the track overloads later hand to the agent,
 * so it must run after enabled is set. The resume and pause calls forward their own context
 * instead.
 */
package com.cylavik.biz_common.other.analytics;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class EventTracker {

    /**
     * Public and mutable; if it is still false when init runs, appContext stays null for every
     * later track call.
     */
    public static boolean enabled = false;
    private static Context appContext;

    public static void init(Context context) {
        if (enabled) {
            appContext = context;
            MobclickAgent.setDebugMode(false);
            MobclickAgent.setCatchUncaughtExceptions(true);
        }
    }

    public static void onResume(Context context) {
        if (enabled) {
            MobclickAgent.onResume(context);
        }
    }

    public static void onPause(Context context) {
        if (enabled) {
            MobclickAgent.onPause(context);
        }
    }

    public static void track(TrackingEvent event) {
        if (enabled) {
            MobclickAgent.onEvent(appContext, event.getEventId());
        }
    }

    /**
     * Builds a one-entry map, so ("city", "12") becomes {city=12}, and leaves the enabled check to
     * the map overload.
     */
    public static void track(TrackingEvent event, String param, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(param, value);
        track(event, map);
    }

    public static void track(TrackingEvent event, HashMap<String,String> map) {
        if (enabled) {
            MobclickAgent.onEvent(appContext, event.getEventId(), map);
        }
    }
}
