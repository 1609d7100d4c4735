/*
 * Maps keys to downloaded files' paths in one private preferences file: saveFilePath writes a
 * path, getFilePath reads it back, and deleteFile removes both the file on disk and its entry.
 */
package y2;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

import app.base.init.AppContext;

/** The downloaded files the app keeps, by key, in preferences. */
public class CacheManager {

    private static final CacheManager INSTANCE = new CacheManager();
    private static final String FILES = "download_file_cache";

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences files(Context context) {
        return context.getSharedPreferences(FILES, Context.MODE_PRIVATE);
    }

    /**
     * Uses the app-wide context from AppContext, so no caller context is needed; only the entry
     * goes, and the file it names stays on disk.
     */
    public void removePreference(String key) {
        files(AppContext.get()).edit().remove(key).apply();
    }

    /**
     * An absent key yields the empty string, which deleteFile takes as no file to delete.
     */
    public String getFilePath(Context context, String key) {
        return files(context).getString(key, "");
    }

    public void saveFilePath(Context context, String key, String path) {
        files(context).edit().putString(key, path).apply();
    }

    public void deleteFile(Context context, String key) {
        String path = getFilePath(context, key);
        if (!path.isEmpty()) new File(path).delete();
        files(context).edit().remove(key).apply();
    }
}
