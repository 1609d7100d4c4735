/*
 * A single shared wrapper around the push component's "gz_push" preferences file that stores long
 * values by key.
 */
package tech.cylavik.component.push;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The push component's own preferences; init must run before reads and writes.
 */
public class SharePreferenceManager {

    private static final SharePreferenceManager INSTANCE = new SharePreferenceManager();
    private SharedPreferences prefs;

    public static SharePreferenceManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Later init calls keep the first handle; the application context avoids holding an
        // activity.
        if (prefs == null) {
            prefs = context.getApplicationContext().getSharedPreferences("gz_push", Context.MODE_PRIVATE);
        }
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        // apply writes asynchronously: getLong sees the value at once, but it reaches disk later.
        prefs.edit().putLong(key, value).apply();
    }
}
