// Stand-in for the Baidu map SDK: start-up. There is no map engine here, so nothing is loaded.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void setAgreePrivacy(Context context, boolean agree) {
    }

    public static void initialize(Context context) {
    }
}
