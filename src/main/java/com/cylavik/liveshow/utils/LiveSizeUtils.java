package com.cylavik.liveshow.utils;

import android.content.res.Resources;

/** Binding sizes of the inspection room's guide picture: four fifths of the screen's width, 3:2. */
public class LiveSizeUtils {

    public static int getGuideWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels * 4 / 5;
    }

    public static int getGuideHeight() {
        return getGuideWidth() * 2 / 3;
    }
}
