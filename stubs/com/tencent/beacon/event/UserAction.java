// Stand-in for Tencent Beacon analytics: keeps the app key; there is no Beacon server to report to.
package com.tencent.beacon.event;

import android.content.Context;

public class UserAction {
    private static String appKey;

    public static void setAppkey(String key) {
        appKey = key;
    }

    public static boolean initUserAction(Context context) {
        return appKey != null && !appKey.isEmpty();
    }
}
