/*
 * Sends caught errors to one static reporter that install replaces for the whole process. Until
 * install is called, each report is logged at error level with its stack trace.
 */
package com.torsavex.awesome.common.base;

import android.util.Log;

/**
 * Where the errors the framework catches are reported.
 */
public final class CrashReporter {

    public interface CrashReporterConfig {
        void report(String tag, Throwable throwable);
    }

    public static class DefaultCrashReportConfig implements CrashReporterConfig {
        @Override
        public void report(String tag, Throwable throwable) {
            Log.e(tag, "caught", throwable);
        }
    }

    private static CrashReporterConfig sConfig = new DefaultCrashReportConfig();

    private CrashReporter() {
    }

    /**
     * Passing null makes every later report throw NullPointerException.
     */
    public static void install(CrashReporterConfig config) {
        sConfig = config;
    }

    public static void report(String tag, Throwable throwable) {
        sConfig.report(tag, throwable);
    }
}
