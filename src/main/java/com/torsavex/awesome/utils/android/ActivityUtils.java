package com.torsavex.awesome.utils.android;

import android.app.Activity;

/**
 * Window set-up shared by the framework's screens.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** The screen's status bar: dark icons over the light page. */
    public static void setup(Activity activity) {
        StatusBarUtil.setStatusBarMode(activity, true, false);
    }

    /** Lets the screen below show through while this one slides away (hidden Activity API). */
    public static void convertToTranslucent(Activity activity) {
        try {
            java.lang.reflect.Method convert = Activity.class.getDeclaredMethod("convertToTranslucent",
                    Class.forName("android.app.Activity$TranslucentConversionListener"), android.app.ActivityOptions.class);
            convert.setAccessible(true);
            convert.invoke(activity, null, null);
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // the page stays opaque
        }
    }
}
