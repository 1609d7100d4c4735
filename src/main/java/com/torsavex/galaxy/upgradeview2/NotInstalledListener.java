/*
 * Button handler for the not-installed prompt, which AppUpgrader creates with auto-dismiss off.
 * The cancel area (onPositiveClick) closes the prompt. The OK area (onNegativeClick) re-runs
 * checkVersionDefault when canUpgrade is false; otherwise it does nothing, so a forced prompt
 * stays open.
 */
package com.torsavex.galaxy.upgradeview2;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

class NotInstalledListener implements DialogButtonListener {

    final AppUpgrader upgrader;
    final Activity activity;

    NotInstalledListener(AppUpgrader upgrader, Activity activity) {
        this.upgrader = upgrader;
        this.activity = activity;
    }

    @Override
    public void onPositiveClick(Dialog dialog, View view) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onNegativeClick(Dialog dialog, View view) {
        // 如果当前不可升级则继续检查
        if (!upgrader.canUpgrade(activity)) {
            upgrader.checkVersionDefault(activity);
        }
    }
}
