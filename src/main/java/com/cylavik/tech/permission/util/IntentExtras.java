package com.cylavik.tech.permission.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Values the permission pages send with their requests.
 */
public class IntentExtras {

    /**
     * The app's version name, sent as appVersion; "" when the package cannot be read.
     */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
