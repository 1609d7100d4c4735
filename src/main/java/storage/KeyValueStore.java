package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The key-value store behind the H5 "storage" API, kept in its own preferences file.
 */
public class KeyValueStore {
    private final SharedPreferences prefs;

    public KeyValueStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("h5_key_value_store", Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** The stored value, or null when the key is not set. */
    public String get(String key) {
        return prefs.getString(key, null);
    }

    /** Removes the key and returns the value it had, or null. */
    public String remove(String key) {
        String old = prefs.getString(key, null);
        prefs.edit().remove(key).apply();
        return old;
    }

    public void clear() {
        prefs.edit().clear().apply();
    }
}
