// Stand-in for the OPPO (HeyTap) push SDK: push works only where the HeyTap push service app is
// installed; it is not on this device, so registration never calls back.
package com.heytap.mcssdk;

import android.content.Context;
import android.content.pm.PackageManager;

import com.heytap.mcssdk.callback.PushAdapter;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private static final String[] SERVICE_PACKAGES = {"com.heytap.mcs", "com.coloros.mcs"};

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public static boolean isSupportPush(Context context) {
        for (String p : SERVICE_PACKAGES) {
            try {
                context.getPackageManager().getPackageInfo(p, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return false;
    }

    public void register(Context context, String appKey, String appSecret, PushAdapter callback) {
    }

    public void requestNotificationPermission() {
    }
}
