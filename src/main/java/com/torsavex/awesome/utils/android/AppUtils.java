package com.torsavex.awesome.utils.android;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.base.init.AppContext;

/**
 * Other apps on the device, as the package manager sees them.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static boolean isAppInstalled(String packageName) {
        return getVersionCode(packageName) != -1;
    }

    /** The app's version code, -1 when it is not installed. */
    @SuppressWarnings("deprecation")
    public static int getVersionCode(String packageName) {
        try {
            PackageInfo info = AppContext.get().getPackageManager().getPackageInfo(packageName, 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
