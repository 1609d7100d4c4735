package com.cylavik.apm;

import android.content.Context;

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

    public static APMManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, int appId, String userId, String appVersion) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.userId = userId;
        this.appVersion = appVersion;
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
