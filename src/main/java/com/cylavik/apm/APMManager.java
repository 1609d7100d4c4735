package com.cylavik.apm;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;

import com.cylavik.apm.cache.DBManager;
import com.cylavik.apm.track.BaseTrack;
import com.cylavik.apm.track.LaunchTrack;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Entry of the APM component: keeps the app's identity (app id, user id, version) and the report
 * environment that the APM tracks are sent with.
 */
public class APMManager {

    private static final APMManager INSTANCE = new APMManager();

    private Context context;
    private int appId;
    private String userId;
    private String appVersion;
    private int env;
    private DBManager dbManager;
    private long appStartTime;
    /** Room refuses the main thread: tracks are written on this one. */
    private final ExecutorService writer = Executors.newSingleThreadExecutor();

    public static APMManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, int appId, String userId, String appVersion) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.userId = userId;
        this.appVersion = appVersion;
        appStartTime = System.currentTimeMillis();
        dbManager = new DBManager(this.context);
        // the cold start: from the process's start to its first screen shown
        ((Application) this.context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityResumed(Activity activity) {
                ((Application) APMManager.this.context).unregisterActivityLifecycleCallbacks(this);
                addTrack(new LaunchTrack(SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime()));
            }
            @Override public void onActivityCreated(Activity activity, Bundle state) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    /** Keeps a track in the APM cache, under this start of the app, until it is reported. */
    public void addTrack(BaseTrack track) {
        if (dbManager != null) {
            writer.execute(() -> dbManager.saveData(track, appStartTime));
        }
    }

    /** The application context given to init, or null before init. */
    public Context getContext() {
        return context;
    }

    /** Selects the report environment by its number. */
    public void switchEnv(int env) {
        this.env = env;
    }
}
