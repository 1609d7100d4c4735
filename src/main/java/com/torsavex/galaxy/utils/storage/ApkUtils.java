package com.torsavex.galaxy.utils.storage;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * The app's build version and apk installation.
 */
public class ApkUtils {

    /** The installed version code, as text; "" when it can't be read. */
    public static String getBuildVersion(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode());
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Starts the system installer for the apk; false when it can't be started. */
    public static boolean installApk(Context context, String authorities, String apkPath) {
        try {
            context.startActivity(FileIntents.createInstallIntent(context, authorities, apkPath));
            return true;
        } catch (RuntimeException e) {
            Log.e("ApkUtils", "install " + apkPath, e);
            return false;
        }
    }
}
