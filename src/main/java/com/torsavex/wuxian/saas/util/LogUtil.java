package com.torsavex.wuxian.saas.util;

import android.util.Log;

/**
 * The SDK's log: prints only when the host started it in debug mode (SaasSDK.init sets isDebug).
 */
public class LogUtil {

    public static boolean isDebug = false;

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
