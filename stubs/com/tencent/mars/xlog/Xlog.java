// Stand-in for Tencent Mars xlog (com.tencent.mars.xlog.Xlog): the file log appender; the stand-in keeps logging on android.util.Log.
package com.tencent.mars.xlog;

public class Xlog {
    public static final int AppednerModeAsync = 0;

    private static boolean consoleLogOpen = true;

    public static void open(boolean isLoadLib, int level, int mode, String cacheDir, String logDir, String nameprefix, String pubkey) {
    }

    public static void setConsoleLogOpen(boolean isOpen) {
        consoleLogOpen = isOpen;
    }
}
