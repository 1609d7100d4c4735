/*
 * Runs ApkUtils.installApk on the worker thread that UpgradeManager starts, passing the context,
 * the packageName value and the file path. The outcome is only logged and never returned to the
 * caller.
 */
package com.torsavex.galaxy.upgrade2;

import android.content.Context;
import android.util.Log;

import com.torsavex.galaxy.utils.storage.ApkUtils;

/**
 * desc   : 安装APK的任务
 */

class ApkInstallTask implements Runnable {

    final UpgradeManager manager;
    final Context context;
    /**
     * UpgradeManager.installApk fills this with the FileProvider authorities string.
     */
    final String packageName;
    final String apkPath;

    ApkInstallTask(UpgradeManager manager, Context context, String packageName, String apkPath) {
        this.manager = manager;
        this.context = context;
        this.packageName = packageName;
        this.apkPath = apkPath;
    }

    @Override
    public void run() {
        boolean success = ApkUtils.installApk(context, packageName, apkPath);
        Log.d(UpgradeManager.TAG, "[installAPK()] <" + (success ? "INSTALL_SUCCEEDED" : "INSTALL_FAILURE") +
                ", apkPath=" + apkPath + ">");
    }
}
