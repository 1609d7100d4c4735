/*
 * Shows a download as a custom notification (id 1001, channel "10") with name, size, speed and
 * percent, plus a cancel button that sends a broadcast to CancelReceiver. The constructor posts
 * the notification and starts a one-second timer; NotificationProgressPoster hops to the main
 * thread, and NotificationProgressUpdater refreshes speed and calls updateNotification. On success
 * the view checks the file, installs it and records its path. On error or cancel it removes the
 * notification, clears the stored path if the download had not finished, and unregisters the
 * receiver. Every event also goes to the optional listener.
 */
package com.torsavex.galaxy.upgradeview2;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.torsavex.galaxy.download.DownloadListener;
import com.torsavex.galaxy.upgrade2.model.UpgradeInfo;
import com.torsavex.galaxy.upgrade2.model.UpgradeResult;
import com.torsavex.galaxy.utils.storage.FileIntents;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** 顶部通知栏 */
final class NotificationUpgradeView implements DownloadListener {
    private Activity activity;
    private String url;
    private UpgradeInfo info;
    private DownloadListener listener;
    /**
     * Package-visible so CancelReceiver can reach the updater.
     */
    AppUpgrader helper;

    Handler handler;
    private ScheduledExecutorService timer;
    private NotificationManager notificationManager;
    private boolean finished;
    private boolean failed;
    private boolean cancelled;
    private boolean receiverRegistered;
    /**
     * Rebuilt by each showNotification call; CancelReceiver, onCancel and onError clear its
     * content intent.
     */
    NotificationCompat.Builder builder;
    private Notification notification;

    int speed;         //下载速度
    int percent;       //百分比
    long downloadedSize;
    /**
     * Set through setTotalSize and used only for speed; the size text comes from info.fileSize.
     */
    long totalSize;
    private RemoteViews remoteViews;

    private Runnable progressTask;

    public NotificationUpgradeView(Activity activity, UpgradeInfo info, String url, AppUpgrader helper) {
        this.handler = new Handler(Looper.getMainLooper());
        this.progressTask = new NotificationProgressPoster(this);
        this.notificationManager = null;
        this.activity = activity;
        this.info = info;
        this.url = url;
        this.helper = helper;
        // cancelReceiver is set by a field initializer, so it already exists when showNotification
        // registers it here.
        showNotification();
        startTimer();
    }

    final void updateNotification() {
        try {
            // After a cancel or error the notification has been removed, and this check stops a
            // late tick from posting it again.
            if (cancelled || failed) {
                return;
            }
            // At 100% the notification is rebuilt rather than patched, so it gets the install
            // click intent and hides the progress bar.
            if (isComplete()) {
                showNotification();
                return;
            }
            if (notificationManager != null) {
                remoteViews.setTextViewText(R.id.tv_upgradeview2_size, getSizeText());
                remoteViews.setProgressBar(R.id.pb_upgradeview2_progress, 100, percent, false);
                remoteViews.setTextViewText(R.id.tv_upgradeview2_speed, getSpeedText());
                remoteViews.setTextViewText(R.id.tv_upgradeview2_percent, getProgressText());

                // Fetches the manager again and reposts the same Notification, whose RemoteViews
                // were just changed above.
                notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.notify(1001, notification);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCancel() {
        UpgradeLog.log("upgrade2_debug", "notification.onCancel()");
        cancelled = true;
        stopTimer();
        unregisterCancelReceiver();
        if (notificationManager != null) {
            notificationManager.cancel(1001);
        }
        if (!finished) {
            // 下载失败、取消时，更新local_url为空
            // 移除点击监听
            builder.setContentIntent((PendingIntent)null);
            helper.getUpdater().storeVersionLocalUrl2("");
        }
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public void onProgress(int percent) {
        UpgradeLog.log("upgrade2_debug", "notification.onProgress(" + percent + ")");
        this.percent = percent;
        if (listener != null) {
            listener.onProgress(percent);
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

    @Override
    public void onStart() {
        UpgradeLog.log("upgrade2_debug", "notification.onStart()");
        // Reports 0% before the listener's onStart, so the listener sees progress reset first.
        onProgress(0);
        if (listener != null) {
            listener.onStart();
        }
    }

    /**
     * Gives a percent label such as 42%, replaced by the tap-to-install text at 100%.
     */
    private String getProgressText() {
        if (isComplete()) {
            return "下载完成，点击安装";
        }
        return percent + "%";
    }

    /**
     * Example: a fileSize of 20971520 at percent 25 gives 5.0M/20.0M; values above the total are
     * capped.
     */
    private String getSizeText() {
        float total = info.fileSize / 1024f / 1024f;
        float currentSize = percent / 100f * total;

        if(currentSize > total) {
            currentSize = total;
        }

        return String.format("%.1f", currentSize) + "M/" + String.format("%.1f", total) + "M";
    }


    private String getSpeedText() {
        if (isComplete()) {
            return "";
        }
        return speed + "KB/S";
    }


    private void showNotification() {
        // Any exception while building or posting is printed and swallowed, so the download
        // carries on without a notification.
        try {
            notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist only from Android O; creating an existing channel again does not
            // duplicate it, so each rebuild may call this.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String chanId = "10";
                NotificationChannel chan = new NotificationChannel(chanId, "下载渠道", NotificationManager.IMPORTANCE_DEFAULT);
                chan.enableLights(false);
                chan.enableVibration(false);
                notificationManager.createNotificationChannel(chan);
            }
            Intent intent = FileIntents.createInstallIntent(activity, helper.getProviderAuthorities(), url);
            // Request code 0 with FLAG_UPDATE_CURRENT means each rebuild updates the same install
            // PendingIntent, which is attached only once the download is complete.
            PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder = new NotificationCompat.Builder(activity, "10");

            // 下载完成后，点击安装
            builder.setContentIntent(isComplete() ? pendingIntent : null);
            builder.setSmallIcon(R.drawable.com_upgradeview2_app_icon);

            builder.setWhen(System.currentTimeMillis());
            builder.setAutoCancel(true);

            remoteViews = new RemoteViews(activity.getPackageName(), R.layout.com_upgradeview2_notification_view);
            builder.setContent(remoteViews);
            // A non-positive icon id from the helper falls back to the bundled icon.
            int iconId = helper.getSmallIcon() > 0 ? helper.getSmallIcon() : R.drawable.com_upgradeview2_app_icon;
            remoteViews.setImageViewResource(R.id.iv_upgradeview2_icon, iconId);
            // The shown name is the URL's last path segment; with no slash, lastIndexOf gives -1,
            // so the whole URL is used.
            String name = info.downloadUrl.substring(info.downloadUrl.lastIndexOf('/') + 1);
            remoteViews.setTextViewText(R.id.tv_upgradeview2_name, name);

            if (isComplete()) {
                remoteViews.setViewVisibility(R.id.pb_upgradeview2_progress, View.GONE);
            } else {
                remoteViews.setProgressBar(R.id.pb_upgradeview2_progress, 100, 0, false);
            }
            remoteViews.setTextViewText(R.id.tv_upgradeview2_size, getSizeText());
            remoteViews.setTextViewText(R.id.tv_upgradeview2_speed, getSpeedText());
            remoteViews.setTextViewText(R.id.tv_upgradeview2_percent, getProgressText());

            notification = builder.build(); //获取构建好的Notification
            notificationManager.notify(1001, notification);
            //点击取消该应用下载
            Intent intentCan = new Intent("com_upgrade_notification_cancel_action");
            PendingIntent pcan = PendingIntent.getBroadcast(activity, 0, intentCan, PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.iv_upgradeview2_cancel, pcan);

            // The flag stops rebuilds from registering the same receiver twice;
            // unregisterCancelReceiver clears it.
            if (!receiverRegistered) {
                IntentFilter filter = new IntentFilter();
                filter.addAction("com_upgrade_notification_cancel_action");
                activity.registerReceiver(cancelReceiver, filter);
                receiverRegistered = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops any earlier timer first, so only one timer posts ticks.
     */
    private void startTimer() {
        this.stopTimer();
        this.timer = Executors.newScheduledThreadPool(1);
        this.timer.scheduleAtFixedRate(this.progressTask, 0L, 1000L, TimeUnit.MILLISECONDS);
    }

    private boolean isComplete() {
        return percent >= 100;
    }

    /**
     * Clears the flag before unregistering. If the system no longer knows the receiver, the
     * IllegalArgumentException is only printed.
     */
    private void unregisterCancelReceiver() {
        if (receiverRegistered) {
            receiverRegistered = false;
            try {
                activity.unregisterReceiver(cancelReceiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Package-visible so CancelReceiver can stop the ticks before cancelling.
     */
    final void stopTimer() {
        if (this.timer != null && !this.timer.isShutdown()) {
            this.timer.shutdownNow();
        }
    }

    private BroadcastReceiver cancelReceiver = new CancelReceiver(this);

    public void setListener(DownloadListener runnable) {
        this.listener = runnable;
    }

    @Override
    public void onSuccess(String filePath) {
        UpgradeLog.log("upgrade2_debug", "notification.onFinish(" + filePath + ")");
        finished = true;
        stopTimer();
        // The final refresh runs before the receiver is dropped. At 100% it rebuilds through
        // showNotification while the flag is still set, so the receiver is not registered again
        // afterwards.
        updateNotification();
        unregisterCancelReceiver();
        // An earlier error or cancel wins, and nothing is checked or installed.
        if (failed || cancelled) {
            return;
        }
        // 验证文件合法性
        UpgradeResult result = helper.getUpdater().checkApkValidity2(info.checksum, filePath);
        if (result.result) {
            helper.getUpdater().installApk(activity, helper.getProviderAuthorities(), filePath);
            helper.getUpdater().storeVersionLocalUrl2(filePath);
            if (listener != null) {
                listener.onSuccess(filePath);
            }
        } else {
            // A checksum failure goes to onError as code 606. finished is already set, so the
            // stored path and content intent are left alone.
            onError(606, result.message);
        }
    }

    @Override
    public void onError(int statusCode, Object e) {
        UpgradeLog.log("upgrade2_debug", "notification.onFailure(" + statusCode + "," + e + ")");
        failed = true;
        stopTimer();
        unregisterCancelReceiver();
        if (notificationManager != null) {
            notificationManager.cancel(1001);
        }
        if (!finished) {
            // 下载失败、取消时，更新local_url为空
            // 移除点击监听
            builder.setContentIntent((PendingIntent)null);
            helper.getUpdater().storeVersionLocalUrl2("");
        }
        if (listener != null) {
            listener.onError(statusCode, e);
        }
        // Each error also shows a toast with the status code and the error object.
        helper.showToast(activity, "升级异常[" + statusCode + "][" + e + "]");
    }


}
