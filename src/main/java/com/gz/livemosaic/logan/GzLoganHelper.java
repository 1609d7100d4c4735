/*
 * Static facade that lets code outside the package log through the package-private GzLogan
 * singleton. The two-argument level methods take the path that calls Logan.f() after every entry.
 * The three-argument ones let the caller decide whether to flush.
 */
package com.gz.livemosaic.logan;

import android.app.Application;

import java.util.Map;

public class GzLoganHelper {

    public static void init(boolean isDebug, Application application) {
        GzLogan.getInstance().init(isDebug, application);
    }

    public static void upload() {
        GzLogan.getInstance().upload();

    }

    /**
     * Unlike the other members this method is not static, so callers need a GzLoganHelper instance
     * to reach it.
     */
    public Map<String, Long> getAllFilesInfo() {
        return GzLogan.getInstance().getAllFilesInfo();
    }

    public static void v(String tag, String log) {
        GzLogan.getInstance().v(tag, log);
    }

    public static void d(String tag, String log) {
        GzLogan.getInstance().d(tag, log);
    }

    public static void w(String tag, String log) {
        GzLogan.getInstance().w(tag, log);
    }

    public static void i(String tag, String log) {
        GzLogan.getInstance().i(tag, log);
    }

    public static void e(String tag, String log) {
        GzLogan.getInstance().e(tag, log);
    }

    public static void v(String tag, String log, boolean isFlush) {
        GzLogan.getInstance().write(log, GzLogan.LOGAN_TYPE_LOG_V, tag, isFlush);
    }

    public static void d(String tag, String log, boolean isFlush) {
        GzLogan.getInstance().write(log, GzLogan.LOGAN_TYPE_LOG_D, tag, isFlush);
    }

    public static void w(String tag, String log, boolean isFlush) {
        GzLogan.getInstance().write(log, GzLogan.LOGAN_TYPE_LOG_W, tag, isFlush);
    }

    public static void i(String tag, String log, boolean isFlush) {
        GzLogan.getInstance().write(log, GzLogan.LOGAN_TYPE_LOG_I, tag, isFlush);
    }

    public static void e(String tag, String log, boolean isFlush) {
        GzLogan.getInstance().write(log, GzLogan.LOGAN_TYPE_LOG_E, tag, isFlush);
    }

    /**
     * The type is passed through unchecked, so values outside 2 to 6 reach Logan.w as given.
     */
    public static void customLog(String tag, String message, boolean isFlush, int type) {
        GzLogan.getInstance().write(message, type, tag, isFlush);
    }
}
