package com.cylavik.im.livevideo.utils;

import android.util.Log;

/** Logcat output of the video rooms. */
public class LogUtils {
    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
