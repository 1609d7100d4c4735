/*
 * Shows download progress in a custom notification with id 1001, then verifies and installs the
 * APK. onStart builds the notification and registers a broadcast receiver for its cancel button.
 * It also starts a one-thread scheduler whose one-second ticks post to the main thread to derive
 * speed and repaint. onProgress only records the percentage and forwards it, like the outcome
 * callbacks, to an optional second listener. Once the percentage reaches 100, a repaint rebuilds
 * the notification in its finished state with the install intent attached. Cancel, failure and
 * finish each stop the scheduler and unregister the receiver, and the flags keep repaints and the
 * install step from running after a cancel or failure.
 */
package tech.cylavik.component.upgradeview2;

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
import android.support.v4.app.NotificationCompat;
import android.view.View;
import android.widget.RemoteViews;

import com.torsavex.crm.tech.download.DownloadListener;
import com.torsavex.crm.tech.utils.install.InstallUtils;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import tech.cylavik.component.upgrade2.model.ResultModel;
import tech.cylavik.component.upgrade2.model.UpgradeInfoModel;

/**
 * 通知下载监听器实现
 */
final class NotificationDownloadListenerImpl implements DownloadListener {
    /**
     * Action of the broadcast sent by the notification's cancel button and matched by the
     * receiver's filter.
     */
    private static final String UPGRADE_NOTIFICATION_CANCEL_ACTION = "com_upgrade_notification_cancel_action";
    /**
     * Channel id used both to create the channel on API 26 and up and to build the notification.
     */
    private static final String NOTIFICATION_CHANNEL = "10";
    private static final String TAG = "upgrade2_debug";

    /**
     * Ticks come from the scheduler thread; this handler runs the repaints on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private boolean isFinished; // 是否已经下载完成
    private boolean isCanceled; // 是否已经下取消
    private boolean isFailure; // 是否已经下载失败
    private boolean isReceiverRegistered; // 是否已经注册取消广播

    private DownloadListener mDownloadStateListener;

    private ScheduledExecutorService mExecutorService;
    private UpgradeInfoModel mUpgradeInfo;
    private Activity mContext;
    /**
     * Local path used to build the install intent that the finished notification opens.
     */
    private String mLocalUri;

    private UpgradeViewManager mUpgradeViewManager;
    // 下载通知
    private RemoteViews remoteViews;
    private Notification mNotification;
    private NotificationManager mNotificationManager;
    /**
     * The same builder, views and built notification are reused on every tick; onCancel and
     * onFailure clear the builder's content intent.
     */
    private NotificationCompat.Builder mNotificationBuilder;

    // 文件下载任务获取的下载数据相关字段
    private int mPercent; // 下载百分比
    private long mTotalSize; // 下载总字节数
    private int mSpeed; // 下载速度
    private long mPreDownloadSize; // 上次下载大小


    public NotificationDownloadListenerImpl(Activity context, UpgradeInfoModel upgradeInfo, String localUri,
                                            UpgradeViewManager manager) {
        mContext = context;
        mUpgradeInfo = upgradeInfo;
        mLocalUri = localUri;
        mUpgradeViewManager = manager;
    }

    public void setDownloadStateListener(DownloadListener downloadStateListener) {
        mDownloadStateListener = downloadStateListener;
    }

    @Override
    public void onStart() {
        Log.i(TAG, "notification.onStart()");
        // 创建notification
        initNotification();
        initService();
        // Resets the percentage so the first tick paints 0%.
        onProgress(0);
        if (mDownloadStateListener != null) {
            mDownloadStateListener.onStart();
        }
    }

    @Override
    public void onProgress(int progress) {
        Log.i(TAG, "notification.onProgress(" + progress + ")");
        mPercent = progress;
        if (mDownloadStateListener != null) {
            mDownloadStateListener.onProgress(progress);
        }
    }

    @Override
    public void onFinish(String localUrl) {
        Log.i(TAG, "notification.onFinish(" + localUrl + ")");
        isFinished = true;
        shutdownService();
        // Repaints before unregistering; at 100 percent, and with no cancel or failure, this
        // rebuilds the finished notification with the install intent.
        updateNotification();
        unregisterCancelReceiver();
        if (!isFailure && !isCanceled) {
            // 校验安装包，通过后跳转到安装页面
            ResultModel checkResult = mUpgradeViewManager.getUpgradeManager().checkApkValidity(mUpgradeInfo.mMD5,
                    localUrl);
            // A passing check starts the install, stores the URL and tells the second listener; a
            // failing one is reported as error 606 with the checker's message.
            if (checkResult.mFlag) {
                mUpgradeViewManager.getUpgradeManager().installAPK(mContext,
                        mUpgradeViewManager.getProviderAuthorities(), localUrl);
                mUpgradeViewManager.getUpgradeManager().storeVersionLocalUrl(localUrl);
                if (mDownloadStateListener != null) {
                    mDownloadStateListener.onFinish(localUrl);
                }
            } else {
                onFailure(606,
                        checkResult.mMessage);
            }
        }
    }

    @Override
    public void onCancel() {
        Log.i(TAG, "notification.onCancel()");
        isCanceled = true;
        shutdownService();
        // The receiver is dropped and notification 1001 removed; unless a finish was seen, the
        // content intent and the stored local URL are cleared as well.
        unregisterCancelReceiver();
        if (mNotificationManager != null) {
            mNotificationManager.cancel(1001);
        }
        // 清理pendingIntent
        if (!isFinished) {
            mNotificationBuilder.setContentIntent(null);
            mUpgradeViewManager.getUpgradeManager().storeVersionLocalUrl("");
        }

        if (mDownloadStateListener != null) {
            mDownloadStateListener.onCancel();
        }
    }

    @Override
    public void onFailure(int error, Object extra) {
        Log.i(TAG, "notification.onFailure(" + error + "," + extra + ")");
        // Setting isFailure first makes any tick already posted, and any later onFinish, skip
        // repainting and installing.
        isFailure = true;
        shutdownService();
        unregisterCancelReceiver();

        if (mNotificationManager != null) {
            mNotificationManager.cancel(1001);
        }

        // 清理pendingIntent，表示下载失败了，不可以出发安装
        if (!isFinished) {
            mNotificationBuilder.setContentIntent(null);

            mUpgradeViewManager.getUpgradeManager().storeVersionLocalUrl("");
        }

        if (mDownloadStateListener != null) {
            mDownloadStateListener.onFailure(error, extra);
        }

        // The toast includes the error code and extra, e.g. [606][checker message].
        mUpgradeViewManager.toast(mContext, "升级异常[" + error + "][" + extra + "]");
    }

    @Override
    public void setTotalSize(long totalSize) {
        mTotalSize = totalSize;
    }

    @Override
    public long getTotalSize() {
        return mTotalSize;
    }

    private void initService() {
        shutdownService();
        mExecutorService = Executors.newScheduledThreadPool(1);
        mExecutorService.scheduleAtFixedRate(mUpdateRunnable, 0, 1000, TimeUnit.MILLISECONDS);
    }

    private void shutdownService() {
        if (mExecutorService != null && !mExecutorService.isShutdown()) {
            mExecutorService.shutdownNow();
        }
    }

    private Runnable mUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Speed is the bytes gained since the previous one-second tick divided by
                    // 1024: with mTotalSize 2097152 and a move from 25 to 50 percent, curSize goes
                    // from 524288 to 1048576 and mSpeed is 512KB/S.
                    long curSize = (long) ((mPercent / 100f) * mTotalSize);
                    mSpeed = (int) ((curSize - mPreDownloadSize) / 1024);
                    mPreDownloadSize = curSize;
                    updateNotification();
                }
            });
        }
    };

    /**
     * Handles the notification's cancel button: stops the ticks, asks the upgrade manager to
     * cancel the download for this listener, and drops the content intent.
     */
    private BroadcastReceiver mCancelReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            shutdownService();
            mUpgradeViewManager.getUpgradeManager().cancelDownload(NotificationDownloadListenerImpl.this);
            mNotificationBuilder.setContentIntent(null);
        }
    };

    /**
     * Builds and posts the whole notification; on any exception the stack trace is printed and the
     * rest of the setup, including the receiver registration, is skipped.
     */
    private void initNotification() {
        try {
            mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            // Notification channels exist from API 26; on older systems NotificationCompat ignores
            // the channel id.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL, "下载渠道",
                        NotificationManager.IMPORTANCE_DEFAULT);
                mChannel.enableLights(false);
                mChannel.enableVibration(false);
                mNotificationManager.createNotificationChannel(mChannel);
            }
            Intent intent = InstallUtils.getInstallIntent(mContext,
                    mUpgradeViewManager.getProviderAuthorities(), mLocalUri);
            // Request code 0 with FLAG_UPDATE_CURRENT, so a rebuild refreshes the extras of a
            // matching earlier pending intent.
            PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            mNotificationBuilder = new NotificationCompat.Builder(mContext, NOTIFICATION_CHANNEL);
            // The install intent is attached only once the percentage reaches 100, so until then
            // tapping the notification opens nothing; auto-cancel removes it after a tap.
            mNotificationBuilder.setContentIntent(isFinished() ? pendingIntent : null)
                    .setSmallIcon(R.drawable.com_upgradeview2_app_icon)
                    .setWhen(System.currentTimeMillis()).setAutoCancel(true);
            // bulid一个自定义通知类，同notification类似，显示的内容是layout
            remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.com_upgradeview2_notification_view);
            mNotificationBuilder.setCustomContentView(remoteViews);

            int appIcon;
            // Ids of zero or below count as unset and fall back to the bundled icon.
            if (mUpgradeViewManager.getAppIconResId() > 0) {
                appIcon = mUpgradeViewManager.getAppIconResId();
            } else {
                appIcon = R.drawable.com_upgradeview2_app_icon;
            }
            remoteViews.setImageViewResource(R.id.iv_upgradeview2_icon, appIcon);
            // Shows the last path segment of the download URL, e.g. a/b/app.apk gives app.apk;
            // with no slash, lastIndexOf returns -1 and the whole URL is shown.
            String fileName = mUpgradeInfo.mDownloadUrl.substring(mUpgradeInfo.mDownloadUrl.lastIndexOf('/') + 1);
            remoteViews.setTextViewText(R.id.tv_upgradeview2_name, fileName);
            // The finished layout hides the bar; otherwise the bar starts empty with a maximum of
            // 100.
            if (isFinished()) {
                remoteViews.setViewVisibility(R.id.pb_upgradeview2_progress, View.GONE);
            } else {
                remoteViews.setProgressBar(R.id.pb_upgradeview2_progress, 100, 0, false);
            }
            remoteViews.setTextViewText(R.id.tv_upgradeview2_size, getSizeStr());
            remoteViews.setTextViewText(R.id.tv_upgradeview2_speed, getSpeedStr());
            remoteViews.setTextViewText(R.id.tv_upgradeview2_percent, getPercentStr());
            mNotification = mNotificationBuilder.build();
            // The fixed id 1001 makes each notify replace the same notification, and cancel(1001)
            // removes it.
            mNotificationManager.notify(1001, mNotification);

            // 注册通知取消的广播
            Intent cancelIntent = new Intent(UPGRADE_NOTIFICATION_CANCEL_ACTION);
            PendingIntent cancelPendingIntent = PendingIntent.getBroadcast(mContext, 0, cancelIntent, PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.iv_upgradeview2_cancel, cancelPendingIntent);
            // Guards against a second registration, since this method runs again when the download
            // finishes.
            if (!isReceiverRegistered) {
                IntentFilter filter = new IntentFilter();
                filter.addAction(UPGRADE_NOTIFICATION_CANCEL_ACTION);
                mContext.registerReceiver(mCancelReceiver, filter);
                isReceiverRegistered = true;
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * The flag is cleared before unregistering, so repeated calls from finish, cancel and failure
     * unregister at most once; an IllegalArgumentException is printed instead of thrown.
     */
    private void unregisterCancelReceiver() {
        if (isReceiverRegistered) {
            isReceiverRegistered = false;
            try {
                mContext.unregisterReceiver(mCancelReceiver);
            } catch (IllegalArgumentException e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
    }

    /**
     * Does nothing after a cancel or failure. At 100 percent it rebuilds the notification through
     * initNotification. Below that it updates the text and bar in the shared RemoteViews and
     * reposts the same notification, fetching the manager again each time.
     */
    private void updateNotification() {
        try {
            if (!isCanceled && !isFailure) {
                if (isFinished()) {
                    initNotification();
                } else if (mNotificationManager != null) {
                    remoteViews.setTextViewText(R.id.tv_upgradeview2_size, getSizeStr());
                    remoteViews.setProgressBar(R.id.pb_upgradeview2_progress, 100, mPercent, false);
                    remoteViews.setTextViewText(R.id.tv_upgradeview2_speed, getSpeedStr());
                    remoteViews.setTextViewText(R.id.tv_upgradeview2_percent, getPercentStr());
                    mNotificationManager = (NotificationManager) mContext
                            .getSystemService(Context.NOTIFICATION_SERVICE);
                    mNotificationManager.notify(1001, mNotification);
                }
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    private String getSizeStr() {
        // With mFileSize 5242880 and mPercent 50, total is 5.0 and current 2.5, giving 2.5M/5.0M;
        // current never exceeds total.
        float total = mUpgradeInfo.mFileSize / (1024 * 1024f);
        float current = (mPercent / 100f) * total;

        if (current > total) {
            current = total;
        }

        return String.format("%.1f", current) + "M" + "/" + String.format("%.1f", total) + "M";
    }

    private String getPercentStr() {
        // At 100 percent the label says the download is complete and a tap installs it.
        return isFinished() ? "下载完成，点击安装" : mPercent + "%";
    }

    private String getSpeedStr() {
        return isFinished() ? "" : mSpeed + "KB/S";
    }

    /**
     * Based on the percentage alone, separate from the isFinished field.
     */
    private boolean isFinished() {
        return mPercent >= 100;
    }
}
