/*
 * Turns activity lifecycle callbacks into statistic events, using a SessionState shared with the
 * code that registered this tracker. Start and stop callbacks keep a count of started activities.
 * The first start opens a foreground session with a fresh UUID and start time, and the stop that
 * brings the count back to zero closes it and sends enter, exit and stay tracks. Between each
 * resume and pause, the visible time is measured and sent as a per-activity stay track carrying
 * the same UUID.
 */
package com.cylavik.statistic;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.UUID;

class ActivityLifecycleTracker implements android.app.Application.ActivityLifecycleCallbacks {

    final SessionState session;

    ActivityLifecycleTracker(SessionState session) {
        this.session = session;
    }


    public void onActivityPaused(Activity activity) {
        if (session.activeCount > 0) {
            // resumeTime holds the latest resume of any activity, so this measures from that
            // resume to this pause; resumed at 10,000 and paused at 10,250 gives 250 ms, which is
            // sent.
            long pageDurationMillis = System.currentTimeMillis() - session.resumeTime;

            //超过100毫秒，算页面停留时间
            if (pageDurationMillis > 100) {
                StatisticTrack statisticTrack = new StatisticTrack("2200000000000013");
                statisticTrack.putParam("UUID", session.uuid.toString());
                statisticTrack.putParam("duration", String.valueOf(pageDurationMillis));
                statisticTrack.putParam("action", "stay");
                statisticTrack.putParam("activity", activity.getComponentName().getShortClassName());

                PackageManager packageManager = activity.getPackageManager();

                try {
                    // If the lookup fails, the track is still sent, only without a label param.
                    ActivityInfo info = packageManager.getActivityInfo(activity.getComponentName(), 0);

                    // A label written as plain text in the manifest is loaded through the
                    // PackageManager; otherwise the activity's class name is used as the label.
                    if (info.nonLocalizedLabel != null) {
                        statisticTrack.putParam("label", info.loadLabel(packageManager).toString());
                    } else {
                        statisticTrack.putParam("label", info.name);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                statisticTrack.send();
            }
        }
    }

    public void onActivityResumed(Activity activity) {
        if (session.activeCount > 0) {
            session.resumeTime = System.currentTimeMillis();
        }
    }

    public void onActivityStarted(Activity activity) {
        // Only the first started activity opens a session with a new UUID and start time; later
        // starts just raise the count.
        if (session.activeCount == 0) {
            session.uuid = UUID.randomUUID();
            session.startTime = System.currentTimeMillis();
        }
        session.activeCount++;
    }

    public void onActivityStopped(Activity activity) {
        // The guard keeps the count from going negative when a stop arrives for a start this
        // tracker never saw.
        if (session.activeCount > 0) {
            session.activeCount--;

            if (session.activeCount == 0) {
                long currentTimeMillis = System.currentTimeMillis();
                long duration = currentTimeMillis - session.startTime;

                // Short foreground spans are dropped: started at 1,000 and last stopped at 1,300
                // gives 300 ms and nothing is sent, while 1,000 to 1,500 gives 500 ms and all
                // three tracks.
                if (duration > 400) {
                    StatisticTrack statisticTrackEnter = new StatisticTrack("2200000000000012");
                    statisticTrackEnter.putParam("UUID", session.uuid.toString());
                    statisticTrackEnter.putParam("timestamp", String.valueOf(session.startTime));
                    statisticTrackEnter.putParam("action", "enter");
                    statisticTrackEnter.send();

                    StatisticTrack statisticTrackExit = new StatisticTrack("2200000000000012");
                    statisticTrackExit.putParam("UUID", session.uuid.toString());
                    statisticTrackExit.putParam("timestamp", String.valueOf(currentTimeMillis));
                    statisticTrackExit.putParam("action", "exit");
                    statisticTrackExit.send();

                    StatisticTrack statisticTrackStay = new StatisticTrack("2200000000000012");
                    statisticTrackStay.putParam("UUID", session.uuid.toString());
                    statisticTrackStay.putParam("duration", String.valueOf(duration));
                    statisticTrackStay.putParam("action", "stay");
                    statisticTrackStay.send();
                }
            }
        }
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }


    public void onActivityDestroyed(Activity activity) {

    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }
}
