/*
 * Installs an APK file on MIUI. A ROM-level flag chooses between a silent install through the MIUI
 * enterprise SDK and handing the file to the system installer activity. The silent path uses the
 * observer-based SDK call when the SDK version supports it, and that observer only logs the
 * outcome.
 */
package com.torsavex.wpum.tech.rom.mirom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.IPackageDeleteObserver;
import android.content.pm.IPackageInstallObserver2;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.torsavex.wpum.tech.rom.RomUtils;
import com.miui.enterprise.sdk.ApplicationManager;

import java.io.File;

/**
 * Installs apps silently through the MIUI enterprise SDK, falling back to the system installer.
 */
class MiApplicationManager {

    private static final String TAG = "MiApplicationManager";

    /**
     * filePath goes to the silent path without checks; only the installer path validates it.
     */
    public static void install(Context context, String filePath) {
        if (RomUtils.getInstance().isSilentInstallEnabled()) {
            installSilently(filePath);
        } else {
            openInstaller(context, filePath);
        }
    }

    private static void installSilently(String filePath) {
        if (MiSdkVersion.supportsInstallObserver()) {
            // Only this branch reports back, through an observer that logs the package name,
            // return code and message; the other branch passes no observer.
            ApplicationManager.getInstance().installPackage(filePath, 2, new MyPackageInstallObserver());
        } else {
            ApplicationManager.getInstance().installPackage(filePath, null, 0);
        }
    }

    @SuppressLint("WrongConstant")
    private static void openInstaller(Context context, String filePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            // A missing, non-regular or empty file starts nothing, and no error reaches the
            // caller.
            if (file.exists() && file.isFile() && file.length() > 0) {
                intent.setDataAndType(Uri.parse("file://" + filePath), "application/vnd.android.package-archive");
                // NEW_TASK is needed because the context may not be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }


    private static class MyPackageInstallObserver extends IPackageInstallObserver2.Stub {

        @Override
        public void onUserActionRequired(Intent intent) {

        }

        @Override
        public void onPackageInstalled(String pkgName, int returnCode, String msg, Bundle extras) {
            MiLogger.log(TAG, "Install package:" + pkgName + ", returnCode:" + returnCode + ", msg:" + msg);
        }
    }

    private static class MyPackageDeleteObserver extends IPackageDeleteObserver.Stub {

        @Override
        public void packageDeleted(String pkgName, int returnCode) {
            MiLogger.log(TAG, "Delete package:" + pkgName + ", returnCode:" + returnCode);
        }
    }
}
