package com.cylavik.im.dealersdk.utils;

import com.tencent.mars.xlog.Log;

/**
 * Log lines of the dealer chat screens, written through the IM log.
 */
public class LogUtils {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
