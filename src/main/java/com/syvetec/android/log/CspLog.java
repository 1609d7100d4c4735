/*
 * Builds a logger bound to one tag and writes each line to android.util.Log at the level the
 * method names, with every instance method formatting through the same helper. A String factory
 * uses its argument as the tag as given, while a LogTag factory uses the constant's name, so
 * CspLog.t(LogTag.H5) logs under "H5".
 */
package com.syvetec.android.log;

import android.util.Log;

/**
 * The app's tagged log: CspLog.v(tag) gives the logger of one tag.
 */
public final class CspLog {

    private final String tag;

    private CspLog(String tag) {
        this.tag = tag;
    }

    /**
     * Each factory call makes a new instance and nothing is cached, so keeping the returned logger
     * saves one allocation per line.
     */
    public static CspLog v(String tag) {
        return new CspLog(tag);
    }

    public static CspLog tag(String tag) {
        return new CspLog(tag);
    }

    public static CspLog tag(LogTag tag) {
        return new CspLog(tag.name());
    }

    public static CspLog withTag(String tag) {
        return new CspLog(tag);
    }

    public static CspLog withTag(LogTag tag) {
        return new CspLog(tag.name());
    }

    public static CspLog t(LogTag tag) {
        return new CspLog(tag.name());
    }

    public static CspLog o(LogTag tag) {
        return new CspLog(tag.name());
    }

    public static CspLog with(LogTag tag) {
        return new CspLog(tag.name());
    }

    /**
     * One debug line under the given tag.
     */
    public static void d(String tag, String message) {
        // A call with exactly two String arguments resolves here even through an instance, because
        // Java prefers this overload, which needs no varargs, over the instance d(String,
        // Object...).
        Log.d(tag, message);
    }

    /**
     * With no arguments the text is passed through unparsed, so info("100%") logs 100% as written.
     * With arguments String.format applies: info("%d cars", 3) gives "3 cars", and a pattern that
     * does not match its arguments throws.
     */
    private static String format(String format, Object... args) {
        return args == null || args.length == 0 ? format : String.format(format, args);
    }

    /**
     * Writes at debug level; the message is formatted with String.format when arguments are given.
     */
    public void log(String format, Object... args) {
        Log.d(tag, format(format, args));
    }

    public void verbose(String format, Object... args) {
        Log.v(tag, format(format, args));
    }

    public void debug(String format, Object... args) {
        Log.d(tag, format(format, args));
    }

    public void info(String format, Object... args) {
        Log.i(tag, format(format, args));
    }

    public void warn(String format, Object... args) {
        Log.w(tag, format(format, args));
    }

    public void error(String format, Object... args) {
        Log.e(tag, format(format, args));
    }

    public void d(String format, Object... args) {
        debug(format, args);
    }

    public void i(String format, Object... args) {
        info(format, args);
    }

    public void e(String format, Object... args) {
        error(format, args);
    }

    /** Debug level (the short name the callers use). */
    public void a(String format, Object... args) {
        debug(format, args);
    }

    /** Info level. */
    public void b(String format, Object... args) {
        info(format, args);
    }

    /** Error level. */
    public void c(String format, Object... args) {
        error(format, args);
    }
}
