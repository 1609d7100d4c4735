package app.base.init;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application for code that has no Context of its own. Set once at process start.
 */
public class AppContext {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application get() {
        return application;
    }

    public static Context getContext() {
        return application;
    }
}
