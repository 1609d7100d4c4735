/*
 * Reads and writes longs and booleans in the private preferences file live_prefs through one
 * shared instance. Each call fetches the file through AppContext's context, so AppContext.init
 * must have run first.
 */
package appbase;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.init.AppContext;

/** The live pages' own preferences ("live_prefs"). */
public class PrefsHelper {

    private static final PrefsHelper INSTANCE = new PrefsHelper();

    public static PrefsHelper getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences("live_prefs", Context.MODE_PRIVATE);
    }

    public long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        // apply writes to disk in the background, and later reads in this process already see the
        // new value.
        prefs().edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
