/*
 * Receives upgrade-check results for AboutActivity. Only errors have an effect, and an error text
 * is shown as a toast only when it is non-empty.
 */
package com.cylavik.android.main.mine;

import android.text.TextUtils;

import app.ui.ToastUtil;

import com.torsavex.galaxy.upgrade2.model.UpgradeInfo;

class UpgradeCallback implements com.torsavex.galaxy.upgrade2.UpgradeCallback {

    final AboutActivity activity;

    UpgradeCallback(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean hasNewVersion, UpgradeInfo info) {
    }

    @Override
    public void onError(int status, String error) {
        if (!TextUtils.isEmpty(error)) {
            ToastUtil.makeSimpleToast(activity, error).show();
        }
    }
}
