package com.torsavex.galaxy.utils.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens a named preferences file.
 */
public class PreferenceHolder {

    private final SharedPreferences preferences;

    private PreferenceHolder(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static PreferenceHolder getInstance(Context context, String name) {
        return new PreferenceHolder(context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
