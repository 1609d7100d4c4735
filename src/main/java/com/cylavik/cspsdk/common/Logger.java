/*
 * Wraps Android Log so output appears only while debugEnabled is set. debug and error drop
 * messages with an empty tag or content, while exception drops only an empty tag and logs the
 * throwable's message with its stack trace.
 */
package com.cylavik.cspsdk.common;

import android.text.TextUtils;
import android.util.Log;

public class Logger {

    public static boolean debugEnabled;

    public static void debug(String tag, String content) {
        if (isBlank(tag, content)) {
            return;
        }
        if (debugEnabled) {
            Log.d(tag, content);
        }
    }

    public static void error(String tag, String content) {
        if (isBlank(tag, content)) {
            return;
        }
        if (debugEnabled) {
            Log.e(tag, content);
        }
    }

    private static boolean isBlank(String tag, String content) {
        return TextUtils.isEmpty(tag) || TextUtils.isEmpty(content);
    }

    public static void exception(String tag, Throwable throwable) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        if (debugEnabled) {
            Log.e(tag, throwable.getMessage(), throwable);
        }
    }
}
