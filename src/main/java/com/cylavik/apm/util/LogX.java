/*
 * Thin static wrappers over android.util.Log at debug, info, warn and error levels. The
 * three-argument overloads first format the current process name, msg1 and msg2 through
 * LOG_FORMATTER, in that order, and then log the result. o does the same at debug level.
 */
package com.cylavik.apm.util;

import android.util.Log;

public class LogX {

    private  static  final String LOG_FORMATTER = "";

    public  static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public   static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public  static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    /**
     * The body is empty, so calls to trace log nothing.
     */
    public static void trace(String tag, String format,String s) {
    }

    public  static void o(String tag, String msg1 ,String msg2) {
        // The process name is looked up again on every call, before formatting.
        String log = String.format(LOG_FORMATTER,ProcessUtils.getCurrentProcessName(), msg1 ,msg2);
        Log.d(tag, log);
    }

    public  static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public  static void d(String tag, String msg1 ,String msg2) {
        String log = String.format(LOG_FORMATTER,ProcessUtils.getCurrentProcessName(), msg1 ,msg2);
        Log.d(tag, log);
    }

    public   static void e(String tag, String msg1, String msg2) {
        String log = String.format(LOG_FORMATTER,ProcessUtils.getCurrentProcessName(), msg1, msg2);
        Log.e(tag, log);
    }

    public  static void i(String tag, String msg1 ,String msg2) {
        String log = String.format(LOG_FORMATTER,ProcessUtils.getCurrentProcessName(), msg1 ,msg2);
        Log.i(tag, log);
    }

    public  static void w(String tag, String msg1, String msg2) {
        String log = String.format(LOG_FORMATTER,ProcessUtils.getCurrentProcessName(), msg1, msg2);
        Log.w(tag, log);
    }

}
