package q4;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values that pages store by key, kept in the app's own preferences file for H5 pages.
 */
public class PreferencesStore {
    private final SharedPreferences prefs;

    public PreferencesStore(Context context) {
        prefs = context.getSharedPreferences("hybrid_page_store", Context.MODE_PRIVATE);
    }

    /** The stored value, or null when the key was never set. */
    public String get(String key) {
        return prefs.getString(key, null);
    }

    public void set(String key, String data) {
        prefs.edit().putString(key, data).apply();
    }
}
