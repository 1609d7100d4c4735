// Stand-in for Tencent Bugly (crash reporting service): keeps what the app hands it; there is no
// report server here, so nothing is sent.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {

    public static String appId;
    public static boolean debug;
    public static boolean developmentDevice;
    public static String userId;

    public static synchronized void init(Context context, String appId, boolean debug) {
        Bugly.appId = appId;
        Bugly.debug = debug;
    }

    public static synchronized void setIsDevelopmentDevice(Context context, boolean developmentDevice) {
        Bugly.developmentDevice = developmentDevice;
    }

    public static synchronized void setUserId(Context context, String userId) {
        Bugly.userId = userId;
    }
}
