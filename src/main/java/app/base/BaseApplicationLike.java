package app.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

/**
 * Base of the application delegate that the Tinker loader application creates by reflection and
 * forwards its life-cycle calls to. No patch is applied here, so the Tinker arguments are unused.
 */
public class BaseApplicationLike {

    private final Application application;

    public BaseApplicationLike(Application application,
                               int tinkerFlags,
                               boolean tinkerLoadVerifyFlag,
                               long applicationStartElapsedTime,
                               long applicationStartMillisTime,
                               Intent tinkerResultIntent) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    /** Called from the application's attachBaseContext, after the base context is set. */
    public void onBaseContextAttached(Context base) {
    }

    /** Called from the application's onCreate. */
    public void onCreate() {
    }

    /** Runs last in the main-process start; a hook for subclasses, empty here. */
    protected void doLast() {
    }
}
