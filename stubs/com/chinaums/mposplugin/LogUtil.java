// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin;

import android.util.Log;

/** The plug-in's log lines (Android's log). */
public class LogUtil {
    private static final String TAG = "umsmpospi";

    public static void log(String message, Object... args) {
        Log.d(TAG, args.length == 0 ? message : message + " " + java.util.Arrays.toString(args));
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable e) {
        Log.e(TAG, message, e);
    }

    public static void logException(String message, Throwable e) {
        Log.e(TAG, message, e);
    }

    public static void d(String message) {
        debug(message);
    }

    public static void logDebug(String message) {
        debug(message);
    }

    public static void logInfo(String message) {
        info(message);
    }
}
