package tech.cylavik.component.common.utils;

import android.util.Log;

/**
 * Logs a caught exception with its stack trace.
 */
public class XLog {
    private static final String TAG = "XLog";

    public static void e(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }
}
