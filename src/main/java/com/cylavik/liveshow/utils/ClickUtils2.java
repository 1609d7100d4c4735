package com.cylavik.liveshow.utils;

/** Tells a repeated tap on the same view within half a second, which the live pages ignore. */
public class ClickUtils2 {

    private static final long INTERVAL = 500;
    private static int lastId;
    private static long lastTime;

    public static synchronized boolean isFastClick(int viewId) {
        long now = System.currentTimeMillis();
        boolean fast = viewId == lastId && now - lastTime < INTERVAL;
        lastId = viewId;
        lastTime = now;
        return fast;
    }
}
