package storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.alralia.android.storage.ChangeSource;

import java.util.HashSet;
import java.util.Set;

import app.base.init.AppContext;

/**
 * The values pages keep by key (the preferences file of q4.PreferencesStore): removes the keys it
 * was given with addKey.
 */
public class ShareStorage {

    private final SharedPreferences prefs = AppContext.get().getSharedPreferences("hybrid_page_store", Context.MODE_PRIVATE);
    private final Set<String> keys = new HashSet<>();

    public void addKey(String key) {
        keys.add(key);
    }

    public void remove(ChangeSource source, String key) {
        if (keys.contains(key)) {
            prefs.edit().remove(key).apply();
        }
    }
}
