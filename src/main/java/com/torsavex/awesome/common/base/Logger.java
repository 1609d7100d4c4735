/*
 * Keeps one static sink, tag and minimum level, which configure sets together, and every static
 * method goes through print. The default level is ERROR, so debug and log lines are dropped until
 * configure lowers it.
 */
package com.torsavex.awesome.common.base;

import android.util.Log;

/**
 * The framework's log: formatted lines at or above the configured level go to the configured sink.
 */
public final class Logger {

    public interface LogConfig {
        void log(int priority, String tag, String message);
    }

    public static class DefaultLogConfig implements LogConfig {
        @Override
        public void log(int priority, String tag, String message) {
            Log.println(priority, tag, message);
        }
    }

    private static LogConfig sConfig = new DefaultLogConfig();
    private static String sTag = "Common";
    private static int sLevel = Log.ERROR;

    private Logger() {
    }

    public static void configure(LogConfig config, String tag, int level) {
        sConfig = config;
        sTag = tag;
        sLevel = level;
    }

    public static void debug(String format, Object... args) {
        print(Log.DEBUG, format, args);
    }

    public static void log(String format, Object... args) {
        print(Log.INFO, format, args);
    }

    public static void e(String format, Object... args) {
        print(Log.ERROR, format, args);
    }

    private static void print(int priority, String format, Object... args) {
        // Android priorities rise from DEBUG (3) through INFO (4) to ERROR (6), so with the level
        // set to INFO, debug is skipped while log and e reach the sink; String.format runs only
        // after this check.
        if (priority >= sLevel) {
            sConfig.log(priority, sTag, args.length == 0 ? format : String.format(format, args));
        }
    }
}
