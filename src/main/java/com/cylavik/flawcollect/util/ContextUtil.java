/*
 * Finds the running Application by calling ActivityThread.currentApplication through reflection,
 * then caches its application context in a static field. Synchronized so that concurrent first
 * calls do not race.
 */
package com.cylavik.flawcollect.util;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.Method;

public class ContextUtil {
    private static Context mContext;

    public static synchronized Context getApplicationContext() {
        if (null == mContext) {
            try {
                Class<?> activityThread = Class.forName("android.app.ActivityThread");
                Method currentApplicationMethod =
                        activityThread.getMethod("currentApplication");
                Application app = (Application) currentApplicationMethod.invoke(null, (Object[]) null);
                mContext = app.getApplicationContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mContext;
    }
}
