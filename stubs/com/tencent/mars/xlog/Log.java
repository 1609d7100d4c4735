// Stand-in for Tencent Mars xlog (com.tencent.mars.xlog.Log): formats and writes to android.util.Log.
package com.tencent.mars.xlog;

public class Log {
    private static Object logImp;

    /**
     * The implementation is kept and never used, and every level writes straight to
     * android.util.Log, whereas xlog routes each call through it.
     */
    public static void setLogImp(Object imp) {
        logImp = imp;
    }

    public static void appenderClose() {
    }

    public static void appenderFlush(boolean isSync) {
    }

    private static String format(String format, Object... args) {
        if (format == null) {
            return "";
        }
        return args == null || args.length == 0 ? format : String.format(format, args);
    }

    public static void v(String tag, String format, Object... args) {
        android.util.Log.v(tag, format(format, args));
    }

    public static void d(String tag, String format, Object... args) {
        android.util.Log.d(tag, format(format, args));
    }

    public static void i(String tag, String format, Object... args) {
        android.util.Log.i(tag, format(format, args));
    }

    public static void w(String tag, String format, Object... args) {
        android.util.Log.w(tag, format(format, args));
    }

    public static void e(String tag, String format, Object... args) {
        android.util.Log.e(tag, format(format, args));
    }

    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... args) {
        android.util.Log.e(tag, format(format, args), tr);
    }
}
