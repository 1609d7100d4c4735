/*
 * Listens to a forced-update download. When it fails or is cancelled, it calls checkAndShowUpdate
 * again with itself as the download listener, so the update prompt returns as long as forceUpdate
 * is set. Progress, start and success events are ignored, and getTotalSize always reports 0.
 */
package com.torsavex.galaxy.upgradeview2;

import android.app.Activity;
import android.content.DialogInterface;

import com.torsavex.galaxy.download.DownloadListener;
import com.torsavex.galaxy.upgrade2.model.UpgradeInfo;

/**
 * 强制更新时，下载失败或取消后重新检查并显示更新的回调
 */
final class DialogRetryListener implements DownloadListener {
    private Activity activity;
    private UpgradeInfo info;
    private DialogInterface.OnDismissListener dismissListener;
    private AppUpgrader helper;

    public DialogRetryListener(Activity activity, UpgradeInfo info, DialogInterface.OnDismissListener onDialogDismissListener, AppUpgrader helper) {
        this.activity = activity;
        this.info = info;
        this.dismissListener = onDialogDismissListener;
        this.helper = helper;
    }
    @Override
    public void onError(int statusCode, Object e) {
        // Counted on errors only, before the forced check; a cancel does not add to the show
        // count.
        helper.incrementShowCount();
        if (info != null && info.forceUpdate) {
            helper.checkAndShowUpdate(activity, info, null, dismissListener, this);
        }
    }

    @Override
    public void onCancel() {
        if (info != null && info.forceUpdate) {
            helper.checkAndShowUpdate(activity, info, null, dismissListener, this);
        }
    }

    @Override
    public void onProgress(int percent) {

    }

    @Override
    public void setTotalSize(long size) {

    }

    @Override
    public long getTotalSize() {
        return 0;
    }

    @Override
    public void onSuccess(String fileSavePath) {

    }

    @Override
    public void onStart() {

    }
}
