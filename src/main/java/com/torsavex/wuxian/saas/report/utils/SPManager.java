/*
 * Reads and writes single strings in SharedPreferences. Each get, put or remove opens the private
 * preferences file named by the key and stores the value under that same key, so every key has its
 * own file. The most recently opened reader and editor are kept in fields and used only under
 * sLock.
 */
package com.torsavex.wuxian.saas.report.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences的工具类
 */
public class SPManager {

    private static final Object sLock = new Object();

    private SharedPreferences mReader;
    private SharedPreferences.Editor mEditor;

    public static class SPManagerHolder {
        private static final SPManager instance = new SPManager();

        public static SPManager getInstance() {
            return instance;
        }

        private SPManagerHolder() {
        }
    }

    public static SPManager getInstance() {
        return SPManagerHolder.getInstance();
    }

    private SPManager() {
    }

    private void initReader(String key) {
        mReader = ContextUtil.getApplicationContext().getSharedPreferences(key,
                Context.MODE_PRIVATE);
        mEditor = mReader.edit();
    }

    /**
     * Clears only the file opened by the most recent get, put or remove, and does nothing before
     * the first such call; commit writes synchronously.
     */
    public void clear() {
        synchronized (sLock) {
            if (mEditor != null) {
                mEditor.clear().commit();
            }
        }
    }

    public String getString(String key) {
        synchronized (sLock) {
            initReader(key);
            // Returns an empty string when the key was never stored.
            String result = mReader.getString(key, "");
            return result;
        }
    }

    public void putString(String key, String value) {
        synchronized (sLock) {
            initReader(key);
            mEditor.putString(key, value).apply();
        }
    }

    public void remove(String key) {
        synchronized (sLock) {
            initReader(key);
            mEditor.remove(key).apply();
        }
    }
}
