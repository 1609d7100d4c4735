package com.torsavex.awesome.rncache.utils;

import android.util.Log;

/**
 * Log of the offline package cache; messages are String.format patterns.
 */
public class RnCacheLogger {
    private static final String TAG = "RnCache";

    public static void info(String format, Object... args) {
        Log.i(TAG, args.length == 0 ? format : String.format(format, args));
    }

    public static void error(String format, Object... args) {
        Log.e(TAG, args.length == 0 ? format : String.format(format, args));
    }
}
