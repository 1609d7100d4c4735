package com.cylavik.im.wrapper.util;

import android.content.Context;

/**
 * Settings shared by the IM processes (debug flags, app id), kept in one preference file; the
 * first context given is remembered for helpers that need one.
 */
public class GlobalProvider {
    private static final String PREF_NAME = "im_global_provider";
    public static Context context;

    private static android.content.SharedPreferences prefs(Context ctx) {
        if (context == null && ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
        return ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context ctx, String key, String value) {
        prefs(ctx).edit().putString(key, value).apply();
    }

    public static void putInt(Context ctx, String key, int value) {
        prefs(ctx).edit().putInt(key, value).apply();
    }
}
