/*
 * Logs under a single tag. Messages are String.format patterns filled from args, so a literal
 * percent sign must be written as %%. Debug output appears only when PushManager reports debug
 * mode.
 */
package tech.cylavik.component.push.Util;

import android.util.Log;

import tech.cylavik.component.push.PushManager;

/**
 * 日志类,打印格式"GZ_PUSH"
 */
public class PushLog {
    private static final String TAG = "GZ_PUSH";

    public static void d(String message, Object... args) {
        if (PushManager.getInstance().isDebug()) {
            Log.d(TAG, String.format(message, args));
        }
    }

    public static void e(String message, Object... args) {
        Log.e(TAG, String.format(message, args));
    }

    public static void i(String message, Object... args) {
        Log.i(TAG, String.format(message, args));
    }
}
