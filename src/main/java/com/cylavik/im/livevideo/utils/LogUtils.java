package com.cylavik.im.livevideo.utils;

import android.util.Log;

/** Logcat output of the video rooms. */
public class LogUtils {
    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
