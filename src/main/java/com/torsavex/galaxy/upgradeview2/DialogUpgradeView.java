/*
 * Shows a download as a blocking progress dialog and, when the file arrives, checks it, records
 * its path and installs it. onStart opens the dialog and starts a one-second timer; its
 * ProgressPoster hops to the main thread, where ProgressUpdater reads percent, totalSize and
 * downloadedSize to refresh the dialog. Every event is forwarded to the optional listener. The
 * finished, failed and cancelled flags stop a late success from installing after an error or
 * cancel, and stop the stored path from being cleared once the download finished.
 */
package com.torsavex.galaxy.upgradeview2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.torsavex.galaxy.download.DownloadListener;
import com.torsavex.galaxy.upgrade2.model.UpgradeInfo;
import com.torsavex.galaxy.upgrade2.model.UpgradeResult;
import com.torsavex.zeus.sdk.rom.RomManager;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 带dialog的下载详情
 */
final class DialogUpgradeView implements DownloadListener {
    private Activity activity;
    private     AppUpgrader helper;
    private UpgradeInfo info;
    private DownloadListener listener;

    Handler handler;
    private ScheduledExecutorService timer;
    private boolean finished;
    private boolean failed;
    private boolean cancelled;

    int speed;         //下载速度
    int percent;       //百分比
    /**
     * Bytes counted at the previous timer tick, which ProgressUpdater uses to compute speed.
     */
    long downloadedSize;
    /**
     * Set through setTotalSize and used for speed, while the size text uses info.fileSize.
     */
    long totalSize;

    private Runnable progressTask;

    DownloadProgressDialog dialog;

    public DialogUpgradeView(Activity activity, UpgradeInfo info, String url, AppUpgrader helper) {
        this.handler = new Handler(Looper.getMainLooper());
        this.progressTask = new ProgressPoster(this);
        this.dialog = null;
        this.helper = helper;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onCancel() {
        UpgradeLog.log("upgrade2_debug", "dialog.onCancel()");
        cancelled = true;
        stopTimer();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // finished is set only in onSuccess, so a cancel that arrives after success leaves the
        // stored path in place.
        if (!finished) {
            // 下载失败、取消时，更新local_url为空
            helper.getUpdater().storeVersionLocalUrl2("");
        }
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public void onProgress(int percent) {
        this.percent = percent;
        if (listener != null) {
            listener.onProgress(percent);
        }
    }

    @Override
    public void onStart() {
        UpgradeLog.log("upgrade2_debug", "dialog.onStart()");
        // A new dialog is built on each start. Back presses and outside touches cannot dismiss it,
        // so only the success, error or cancel callbacks close it.
        dialog = new DownloadProgressDialog(activity);

        dialog.setTitleText("更新中");
        dialog.setMax(100);
        dialog.setProgress(0);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        startTimer();
        // Reports 0% through onProgress before the listener's onStart, so the listener sees
        // progress reset first.
        onProgress(0);
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void setTotalSize(long size) {
        this.totalSize = size;
    }

    @Override
    public long getTotalSize() {
        return this.totalSize;
    }

    /**
     * Example: a fileSize of 20971520 gives 20.0M; at percent 25 that is 5.0, so the text reads
     * 5.0M/20.0M. A percent over 100 is capped at the total.
     */
    final String getProgressText() {
        //size = 百分比*更新包大小
        float total = info.fileSize / 1024f / 1024f;
        float currentSize = percent / 100f * total;

        if(currentSize > total) {
            currentSize = total;
        }

        return String.format("%.1f", currentSize) + "M/" + String.format("%.1f", total) + "M";
    }

    final String getSpeedText() {
        if (isComplete()) {
            return "";
        }
        return speed + "KB/S";
    }

    /**
     * Stops any running timer first, so a second start never leaves two timers posting ticks.
     */
    private void startTimer() {
        this.stopTimer();
        this.timer = Executors.newScheduledThreadPool(1);
        this.timer.scheduleAtFixedRate(this.progressTask, 0L, 1000L, TimeUnit.MILLISECONDS);
    }

    private boolean isComplete() {
        return percent >= 100;
    }

    private void stopTimer() {
        if (this.timer != null && !this.timer.isShutdown()) {
            this.timer.shutdownNow();
        }
    }

    public void setListener(DownloadListener runnable) {
        this.listener = runnable;
    }

    @Override
    public void onSuccess(String filePath) {
        UpgradeLog.log("upgrade2_debug", "dialog.onFinish()");
        finished = true;
        stopTimer();

        // An error or cancel that came earlier wins: nothing is checked, stored or installed.
        if (failed || cancelled) {
            return;
        }

        UpgradeResult result = helper.getUpdater().checkApkValidity2(info.checksum, filePath);
        if (result.result) {
            helper.getUpdater().storeVersionLocalUrl2(filePath);
            if (listener != null) {
                listener.onSuccess(filePath);
            }
        } else {
            // A failed checksum check reports error code 606 with the check's message and skips
            // the install. finished is already true here, so onError does not clear the stored
            // path.
            onError(606, result.message);
            return;
        }
        // When the ROM manager is ready, the package goes through installApkWithRom behind a
        // loading dialog. Otherwise the standard installer runs and, if the activity is still
        // alive, a not-installed prompt is shown as well.
        if (RomManager.getInstance().isInitialized()) {
            // zeus升级
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            LoadingDialog.createAndShow(activity, activity.getString(R.string.install_loading), false);
            helper.getUpdater().installApkWithRom(activity, filePath);
        } else {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // 普通app升级
            helper.getUpdater().installApk(activity, helper.getProviderAuthorities(), filePath);

            // 如果没有自动安装手动提示未安装
            if (activity != null && !activity.isFinishing()) {
                helper.showNotInstalledDialog(activity, info);
            }
        }
    }

    @Override
    public void onError(int statusCode, Object e) {
        UpgradeLog.log("upgrade2_debug", "dialog.onFailure(" + statusCode + ", " + e + ")");
        failed = true;
        stopTimer();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (!finished) {
            // 下载失败、取消时，更新local_url为空
            helper.getUpdater().storeVersionLocalUrl2("");
        }
        if (listener != null) {
            listener.onError(statusCode, e);
        }
        helper.showToast(activity, "升级异常[" + statusCode + "][" + e + "]");
    }


}
