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

    public static CspLog v(String tag) {
        return new CspLog(tag);
    }

    /**
     * Writes at debug level; the message is formatted with String.format when arguments are given.
     */
    public void log(String format, Object... args) {
        Log.d(tag, args == null || args.length == 0 ? format : String.format(format, args));
    }
}
