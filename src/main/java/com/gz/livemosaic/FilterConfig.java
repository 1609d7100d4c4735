package com.gz.livemosaic;

/** The mosaic service's set-up: the app id it reports under, logging and debug. */
public class FilterConfig {
    private final int appId;
    private final boolean enableLog;
    private final boolean debug;

    public FilterConfig(int appId, boolean enableLog, boolean debug) {
        this.appId = appId;
        this.enableLog = enableLog;
        this.debug = debug;
    }

    public int getAppId() {
        return appId;
    }

    public boolean enableLog() {
        return enableLog;
    }

    public boolean isDebug() {
        return debug;
    }
}
