/*
 * Keeps an ongoing foreground notification alive while a single-threaded scheduler polls the
 * long-connection state and asks for a reconnect whenever it reports disconnected. A
 * self-rescheduling JobScheduler job restarts the service when the static running flag shows it is
 * down. enableWatchdog must run first: it writes the should_run preference that the job reads,
 * then schedules the first job. A START_FOREGROUND_ACTION intent posts the notification and starts
 * polling once per service instance, and onDestroy clears the flags and shuts the executor down.
 */
package com.cylavik.android.main.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.cylavik.android.main.R;
import com.cylavik.android.main.main.MainActivity;
import com.cylavik.biz_common.ab.AbSwitch;
import com.cylavik.im.wrapper.service.MarsServiceProxy;
import com.cylavik.liveshow.service.LongConnectionOptHelper;
import com.cylavik.liveshow.trtc.VersionedRouterTable;
import com.cylavik.liveshow.ui.SeriousBookingActivity;
import com.cylavik.liveshow.utils.LiveLog;
import com.cylavik.liveshow.utils.TrackHelper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 直播前台服务：轮询长链接状态，并通过 Job 守护保活
 */
public class LiveForegroundService extends Service {

    private static final String TAG = "LiveForegroundService";

    // 事件上报相关常量
    private static final String TRACK_MODULE_NAME = "LiveForegroundService";
    private static final String TRACK_LIVE_TYPE = "live_type_normal_service";

    /**
     * Process-wide flag, set in onCreate and on each start action and cleared in onDestroy; the
     * watchdog job reads it through isRunning to decide whether to restart the service. Being
     * static, it starts out false again in a fresh process.
     */
    public static final AtomicBoolean running = new AtomicBoolean(false);

    public static boolean isRunning() {
        return running.get();
    }

    /**
     * Returns without writing the preference or scheduling anything when the context is null or
     * the AB switch misses.
     */
    public static void enableWatchdog(Context context, boolean isCalling, String callingUserid, String callingCar) {
        if (context == null) {
            return;
        }
        // 首先判断 AB
        if (!AbSwitch.instance.isHit()) {
            TrackHelper.getInstance().track(TRACK_MODULE_NAME, TRACK_LIVE_TYPE, "", "error", "【Job守护】开始启动失败-ab未命中");
            return;
        }
        Context appContext = context.getApplicationContext();
        // The preference file name and key must match those read in
        // LiveForegroundWatchdogJobService, otherwise each job run treats the watchdog as disabled
        // and ends the chain.
        SharedPreferences sp = appContext.getSharedPreferences("live_foreground_watchdog", MODE_PRIVATE);
        sp.edit().putBoolean("should_run", true).apply();
        scheduleWatchdogJob(appContext);
    }

    private static final String CHANNEL_ID = "live_foreground_service";
    public NotificationManager mNotificationManager;
    public NotificationChannel mNotificationChannel;
    public Notification mNotification;
    /**
     * With a single thread, poll runs never overlap. The executor is created once per service
     * instance and shut down in onDestroy, so a recreated service gets a fresh one.
     */
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /**
     * Keeps repeated start intents delivered to the same instance from scheduling a second poll
     * task.
     */
    public final AtomicBoolean pollingStarted = new AtomicBoolean(false);
    /**
     * Lets a poll that begins after onDestroy return at once.
     */
    public final AtomicBoolean stopped = new AtomicBoolean(false);
    public final Runnable pollTask = this::pollLongConnection;

    @Override
    public void onCreate() {
        super.onCreate();
        running.set(true);
        LiveLog.info("【LiveForegroundService】服务 onCreate：标记为运行中");
        // 埋点：前台服务启动
        TrackHelper.getInstance().track(TRACK_MODULE_NAME, TRACK_LIVE_TYPE, "", "success", "前台服务启动");
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // A null intent arrives when the system restarts this sticky service after killing it. The
        // service is then created and marked running, but no notification is posted and no polling
        // starts until a START_FOREGROUND_ACTION intent arrives.
        if (intent == null) {
            return START_STICKY;
        }
        if ("START_FOREGROUND_ACTION".equals(intent.getAction())) {
            running.set(true);
            boolean isCalling = intent.getBooleanExtra("is_calling", false);
            String callingUserid = intent.getStringExtra("calling_user");
            String callingCar = intent.getStringExtra("calling_car");
            // Notification channels exist only from Android 8.0 (API 26); on older versions the
            // channel id passed to the builder is ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mNotificationChannel = new NotificationChannel(CHANNEL_ID, "前台服务", NotificationManager.IMPORTANCE_HIGH);
                mNotificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                mNotificationManager.createNotificationChannel(mNotificationChannel);
            }
            Intent mainIntent = new Intent(getApplicationContext(), MainActivity.class);
            // While a call is in progress, tapping the notification opens SeriousBookingActivity,
            // flagged as coming from this service, instead of MainActivity.
            if (isCalling) {
                mainIntent = new Intent(getApplicationContext(), SeriousBookingActivity.class);
                mainIntent.putExtra("isFromForegroundService", true);
            }
            // Request code 0 with FLAG_UPDATE_CURRENT makes each start reuse the same
            // PendingIntent and replace its extras, rather than creating another one.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            mNotification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("车商客户端")
                    .setContentText("祝您生意红火事事顺，车辆畅销路路通")
                    .setContentIntent(pendingIntent)
                    .setOngoing(true)
                    .build();
            // 使通知不可取消
            mNotification.flags |= Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
            // The fixed id 1 means a repeated start updates the same notification instead of
            // adding one.
            startForeground(1, mNotification);


            // compareAndSet lets only the first start action of an instance proceed. If the AB
            // switch then misses, the flag stays true, so polling is not tried again until the
            // service is recreated.
            if (pollingStarted != null && pollingStarted.compareAndSet(false, true)) {
                // 首先判断AB是否命中
                if (!AbSwitch.instance.isHit()) {
                    LiveLog.info("【LiveForegroundService】前台服务-轮训启动失败，AB未命中");
                    TrackHelper.getInstance().track(TRACK_MODULE_NAME, TRACK_LIVE_TYPE, "", "error", "前台服务-轮训启动失败，AB未命中");
                    return START_STICKY;
                }
                // 启动轮询任务
                LiveLog.info("【LiveForegroundService】前台服务已启动，开始每 15 秒轮询直播状态");
                // 埋点：前台服务已启动并开始轮询
                TrackHelper.getInstance().track(TRACK_MODULE_NAME, TRACK_LIVE_TYPE, "", "success", "前台服务已启动，开始每 15 秒轮询直播状态");
                // The first poll runs immediately. Each later run starts 5 seconds after the
                // previous one finishes, so a slow poll delays the following ones instead of
                // letting them pile up.
                executor.scheduleWithFixedDelay(pollTask, 0, 5, TimeUnit.SECONDS);
            } else {
                LiveLog.info(TAG, "前台服务已在轮询中，忽略重复启动");
            }
        }
        return START_STICKY;
    }

    private void pollLongConnection() {
        if (stopped.get()) {
            return;
        }
        // Every Throwable is caught here. An exception escaping a fixed-delay task would silently
        // cancel all later runs.
        try {
            // Called on every poll before the connection check; a throwable from it skips the
            // check and lands in the catch below.
            VersionedRouterTable.getInstance().haveCall();
            boolean connected = MarsServiceProxy.getInstance().isConnected();
            LiveLog.info("【LiveForegroundService】轮询获取长链接连接状态=" + connected);
            if (!connected) {
                LiveLog.info("【LiveForegroundService】长链接未连接，开始重连");
                TrackHelper.getInstance().track(TRACK_MODULE_NAME, TRACK_LIVE_TYPE, "", "error", "轮训-长链接未连接，开始重连");
                LongConnectionOptHelper.Companion.checkReConnection();
            }
        } catch (Throwable t) {
            LiveLog.error("【LiveForegroundService】轮询 haveCall() 异常：" + Log.getStackTraceString(t));
            TrackHelper.getInstance().track(TRACK_MODULE_NAME, TRACK_LIVE_TYPE, "", "error", "轮训-异常：" + Log.getStackTraceString(t));
        }
    }

    /**
     * stopped and running are cleared before the executor is shut down. From that point the
     * watchdog treats the service as gone, and any poll that still begins returns immediately.
     */
    @Override
    public void onDestroy() {
        // 标记已停止，防止重启任务或后台回调继续调度轮询
        stopped.set(true);
        running.set(false);
        LiveLog.debug(TAG, "前台服务销毁，停止轮询任务");
        try {
            // shutdownNow cancels the pending scheduled poll and interrupts one that is running.
            executor.shutdownNow();
        } catch (Throwable t) {
            LiveLog.warn(TAG, "停止轮询任务异常：" + t.getMessage());
        }
        pollingStarted.set(false);
        super.onDestroy();
        TrackHelper.getInstance().track(TRACK_MODULE_NAME, TRACK_LIVE_TYPE, "", "error", "前台服务终止");
    }


    // region JobService 保活策略
    public static void scheduleWatchdogJob(Context context) {
        // Schedules a single run of the watchdog job; the job calls this again on each run,
        // forming a chain rather than a periodic job. Because the job id is fixed, each call
        // replaces the pending job with that id instead of adding another. A null scheduler
        // returns silently, and other failures are only logged and tracked.
        try {
            JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if (scheduler == null) {
                return;
            }
            LiveLog.info("【LiveForegroundService】【Job守护】启用");
            TrackHelper.getInstance().track(TRACK_MODULE_NAME, TRACK_LIVE_TYPE, "", "success", "【Job守护】开始启动");
            final int jobId = 1279678209;
            JobInfo.Builder builder = new JobInfo.Builder(jobId, new ComponentName(context, LiveForegroundWatchdogJobService.class));
            // Together with the deadline below, the job runs no sooner than 5 seconds and no later
            // than 10 seconds after scheduling.
            builder.setMinimumLatency(5_000);
            builder.setOverrideDeadline(10_000);
            builder.setRequiresCharging(false);
            builder.setRequiresDeviceIdle(false);
            int result = scheduler.schedule(builder.build());
            // A failed schedule breaks the chain, because the next run would have been the one to
            // reschedule.
            if (result == JobScheduler.RESULT_FAILURE) {
                LiveLog.error("【LiveForegroundService】【Job守护】调度返回失败；jobId=" + jobId);
                TrackHelper.getInstance().track(TRACK_MODULE_NAME, TRACK_LIVE_TYPE, "", "error", "【Job守护】调度返回失败；jobId=" + jobId);
            }
        } catch (Throwable t) {
            LiveLog.error("【LiveForegroundService】【Job守护】调度失败：" + Log.getStackTraceString(t));
            TrackHelper.getInstance().track(TRACK_MODULE_NAME, TRACK_LIVE_TYPE, "", "error", "【Job守护】调度失败：" + Log.getStackTraceString(t));
        }
    }

    // endregion
}
