package com.cylavik.liveshow.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;

/** Running in the background for the live calls: the app kept out of the system's battery optimisation. */
public class BackgroundRunningHelper {

    public static boolean isEnabled(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /** Opens the system's battery optimisation list, where the anchor lets the app run in the background. */
    public static void enable(Activity activity) {
        try {
            activity.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
        } catch (Exception e) {
            LiveLog.log("battery optimisation settings not available: %s", e.getMessage());
        }
    }
}
