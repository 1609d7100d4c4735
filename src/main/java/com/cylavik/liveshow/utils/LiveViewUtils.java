package com.cylavik.liveshow.utils;

/** Binding offsets of the inspection room: the SOP panel starts below the room's top bar (114dp). */
public class LiveViewUtils {

    public static int getSopPopOffset() {
        return DimenUtils.dp(114f);
    }
}
