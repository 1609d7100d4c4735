package com.cylavik.im.model.local.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * A device id for the IM login: made once as a random UUID and kept in preferences, so it stays
 * the same for the installation.
 */
public class DeviceId {
    private static final String PREF_NAME = "im_device_id";
    private static final String KEY = "device_id";

    public static synchronized String get(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String id = sp.getString(KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(KEY, id).apply();
        }
        return id;
    }
}
