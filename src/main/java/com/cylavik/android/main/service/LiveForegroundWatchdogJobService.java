/*
 * Acts as the watchdog run of a self-rescheduling chain. Each run reads the should_run flag
 * written by LiveForegroundService.enableWatchdog. If the flag is set, it restarts the foreground
 * service when that service's static running flag is false, then schedules the next run. The chain
 * ends when the flag is off or when a throwable skips the reschedule.
 */
package com.cylavik.android.main.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.cylavik.liveshow.utils.LiveLog;
import com.cylavik.liveshow.utils.TrackHelper;

public class LiveForegroundWatchdogJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        try {
            Context context = getApplicationContext();
            SharedPreferences sp = context.getSharedPreferences("live_foreground_watchdog", MODE_PRIVATE);
            boolean enabled = sp.getBoolean("should_run", false);
            // Returning here skips the reschedule, so a disabled flag ends the chain.
            if (!enabled) {
                LiveLog.info("【LiveForegroundService】【Job守护】未启用，跳过本次执行");
                TrackHelper.getInstance().track("LiveForegroundService", "live_type_normal_service", "", "error", "【Job守护】未启用，跳过本次执行");
                return false;
            }
            boolean running = LiveForegroundService.isRunning();
            LiveLog.info("【LiveForegroundService】【Job守护】onStartJob启动，前台服务状态=" + running);
            TrackHelper.getInstance().track("LiveForegroundService", "live_type_normal_service", "", "start", "【Job守护】启用，前台服务状态=" + running);
            if (!running) {
                Intent i = new Intent(this, LiveForegroundService.class);
                // startForegroundService needs API 26, so on older versions nothing is restarted,
                // though the next run is still scheduled. The action must match the string checked
                // in onStartCommand, or the service would start without posting its notification
                // or polling.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    LiveLog.info("【LiveForegroundService】【Job守护】开始重启前台服务");
                    TrackHelper.getInstance().track("LiveForegroundService", "live_type_normal_service", "", "start", "【Job守护】启用，开始重启前台服务");
                    i.setAction("START_FOREGROUND_ACTION");
                    startForegroundService(i);
                }
            }
            // 调度下一次
            LiveForegroundService.scheduleWatchdogJob(context);
        } catch (Throwable t) {
            LiveLog.error("【LiveForegroundService】【Job守护】执行异常：" + Log.getStackTraceString(t));
            TrackHelper.getInstance().track("LiveForegroundService", "live_type_normal_service", "", "error", "【Job守护】执行异常：" + Log.getStackTraceString(t));
        }
        // false tells JobScheduler the work finished synchronously. The next run comes only from
        // the explicit reschedule above.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning true asks the system to reschedule the job if it is stopped while still
        // running.
        return true;
    }
}
