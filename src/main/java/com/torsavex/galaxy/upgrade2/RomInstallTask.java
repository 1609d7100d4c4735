/*
 * Installs a downloaded APK through RomManager when RomManager reports itself initialized.
 * Otherwise it falls back to UpgradeManager.installApk with the configured provider authorities,
 * which starts a further install thread.
 */
package com.torsavex.galaxy.upgrade2;

import android.content.Context;

import com.torsavex.zeus.sdk.rom.RomManager;

/**
 * desc   : 使用Rom安装文件的task
 */

class RomInstallTask implements Runnable {

    final UpgradeManager manager;
    final Context context;
    final String apkPath;

    RomInstallTask(UpgradeManager manager, Context context, String apkPath) {
        this.manager = manager;
        this.context = context;
        this.apkPath = apkPath;
    }

    @Override
    public void run() {
        if (RomManager.getInstance().isInitialized()) {
            RomManager.getInstance().install(context, apkPath);
        } else {
            // Rom安装不可用时，调用系统安装应用的页面
            manager.installApk(context, manager.config.getProviderAuthorities(), apkPath);
        }
    }
}
