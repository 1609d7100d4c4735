// Stand-in for Xiaomi push: registration needs MIUI's push service, which this device lacks, so it
// registers nothing (the real client then never delivers a token either).
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static void registerPush(Context context, String appID, String appToken) {
    }
}
