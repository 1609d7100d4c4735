/*
 * Button listener that AppUpgrader.checkAndShowUpdate puts on the upgrade dialog. It keeps the
 * upgrader, page, info and listeners so that a click can start the download, show the
 * not-installed prompt or re-show the dialog.
 */
package com.torsavex.galaxy.upgradeview2;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.torsavex.galaxy.download.DownloadListener;
import com.torsavex.galaxy.upgrade2.model.UpgradeInfo;
import com.torsavex.crm.tech.utils.network.NetworkUtil;
import com.torsavex.galaxy.utils.storage.StorageUtils;

class DownloadConfirmListener implements DialogButtonListener {

    final AppUpgrader upgrader;
    final Activity activity;
    final UpgradeInfo updateInfo;
    // 自定义按钮监听
    final DialogButtonListener confirmListener;
    // 弹窗关闭监听
    final DialogInterface.OnDismissListener dismissListener;
    //默认下载监听
    final DownloadListener downloadListener;

    DownloadConfirmListener(AppUpgrader upgrader, Activity activity, UpgradeInfo updateInfo, DialogButtonListener confirmListener, DialogInterface.OnDismissListener dismissListener, DownloadListener downloadListener) {
        this.upgrader = upgrader;
        this.activity = activity;
        this.updateInfo = updateInfo;
        this.confirmListener = confirmListener;
        this.dismissListener = dismissListener;
        this.downloadListener = downloadListener;
    }

    /**
     * Reached from the cancel area through CancelClickListener. It attaches the stored download
     * listener to the manager's download, then forwards the click.
     */
    @Override
    public void onPositiveClick(Dialog dialog, View view) {
        // 重新绑定下载监听
        upgrader.bindDownloadTask(downloadListener);
        if (confirmListener != null) {
            confirmListener.onPositiveClick(dialog, view);
        }
    }

    @Override
    public void onNegativeClick(Dialog dialog, View view) {
        // Reached from the OK area through OkClickListener. The dialog is dismissed first, so the
        // not-installed prompt or a re-shown dialog replaces it instead of stacking on it.
        dialog.dismiss();
        // A true result from canUpgrade leads to the not-installed prompt instead of a download.
        if (upgrader.canUpgrade(activity)) {
            upgrader.showNotInstalledDialog(activity, updateInfo);
        } else {// 检测网络状态是否满足升级则执行升级
            // Without a connection, a forced update re-shows the dialog through
            // checkAndShowUpdate, which builds a fresh listener of this type; a non-forced update
            // just ends with the toast.
            if (!NetworkUtil.isAnyConnected(activity)) {
                upgrader.showToast(activity, "");
                if (updateInfo.forceUpdate) {
                    // 强制更新需要再次弹窗
                    upgrader.checkAndShowUpdate(activity, updateInfo, confirmListener, dismissListener, downloadListener);
                }
                return;
            }
            // 只有有网络的情况下才判断SD卡状态
            if (StorageUtils.isSdcardMounted()) {
                // The caller's listener hears about the click only after a download was actually
                // started.
                upgrader.startDownload(activity, updateInfo, downloadListener);
                if (confirmListener != null) {
                    confirmListener.onNegativeClick(dialog, view);
                }
            } else {
                upgrader.showToast(activity, "");
                if (updateInfo.forceUpdate) {// 强制升级时SD卡不可用需要再次展示升级弹窗
                    upgrader.checkAndShowUpdate(activity, updateInfo, confirmListener, dismissListener, downloadListener);
                }
            }
        }
    }
}
