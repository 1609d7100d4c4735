/*
 * Wraps Android SharedPreferences behind a lazily created singleton, and each call names a
 * preference file (category) and a key. init must run once with a context before any read or
 * write, because every method reaches the file through getPreferences and the static context.
 * Single-value writes use apply and return before the disk write; remove and storeObject use
 * commit and write synchronously. Arbitrary objects are stored as Base64 text of their Java
 * serialization and read back with getObject.
 */
package com.cylavik.im.model.local.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;

public class PreferenceManager {

    private static final String DEFAULT_PREFERENCE = "com.cylavik.im.live";
    /**
     * Set only by init; until then every getPreferences call throws on the null context.
     */
    private static Context mContext;

    private static class PreferenceManagerHolder {
        /**
         * Built when getInstance first touches the holder class, which the JVM initializes once
         * and thread-safely.
         */
        private static PreferenceManager sInstance = new PreferenceManager();
    }

    private PreferenceManager() {
    }

    public static PreferenceManager getInstance() {
        return PreferenceManagerHolder.sInstance;
    }

    public static void init(Context context) {
        // Keeps the application context so that the static field does not hold a shorter-lived
        // component such as an Activity.
        mContext = context.getApplicationContext();
    }

    private void putEntry(SharedPreferences.Editor editor, String key, Object value) {
        // Entries with a null key or a null value are skipped.
        if (key == null || value == null) {
            return;
        }
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value.toString());
        }
    }

    public void clear(String category) {
        getPreferences(category).edit().clear().apply();
    }

    public boolean contains(String category, String key) {
        return getPreferences(category).contains(key);
    }

    public Map<String, ?> getAll(String category) {
        return getPreferences(category).getAll();
    }

    public Boolean getBoolean(String category, String key) {
        return getBoolean(category, key, false);
    }

    public Boolean getBoolean(String category, String key, boolean defaultValue) {
        return getPreferences(category).getBoolean(key, defaultValue);
    }

    public Float getFloat(String category, String key) {
        return getPreferences(category).getFloat(key, 0);
    }

    /**
     * Returns -1 when the key is absent, unlike getLong and getFloat, which default to 0.
     */
    public int getInt(String category, String key) {
        return getPreferences(category).getInt(key, -1);
    }

    public int getInt(String category, String key, int defaultValue) {
        return getPreferences(category).getInt(key, defaultValue);
    }

    public long getLong(String category, String key) {
        return getPreferences(category).getLong(key, 0);
    }

    public Object getObject(String category, String key) {
        SharedPreferences preferences = getPreferences(category);
        Object object = null;
        try {
            String base64 = preferences.getString(key, "");
            // A missing key or a blank value yields null without any deserializing.
            if (base64 != null && !TextUtils.isEmpty(base64.trim())) {
                byte[] buf = Base64.decodeBase64(base64.getBytes());
                ByteArrayInputStream bais = new ByteArrayInputStream(buf);
                ObjectInputStream ois = new ObjectInputStream(bais);
                object = ois.readObject();
                ois.close();
            }
        } catch (Exception e) {
            // ignore
        }
        return object;
    }

    public SharedPreferences getPreferences(String category) {
        // A null or empty category falls back to the shared default file.
        if (TextUtils.isEmpty(category)) {
            category = DEFAULT_PREFERENCE;
        }

        return mContext.getSharedPreferences(category, Context.MODE_PRIVATE);
    }

    public String getString(String category, String key) {
        return getString(category, key, "");
    }

    public String getString(String category, String key, String defaultValue) {
        return getPreferences(category).getString(key, defaultValue);
    }

    public void putAll(String category, Map<String, ?> map) {
        // Unlike the single-value methods, an empty category makes putAll do nothing instead of
        // writing to the default file.
        if (TextUtils.isEmpty(category) || map == null || map.isEmpty()) {
            return;
        }
        SharedPreferences.Editor editor = getPreferences(category).edit();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            putEntry(editor, entry.getKey(), entry.getValue());
        }
        // All entries go into one editor and are applied together.
        editor.apply();
    }

    public void putBoolean(String category, String key, boolean bool) {
        getPreferences(category).edit().putBoolean(key, bool).apply();
    }

    public void putFloat(String category, String key, Float value) {
        getPreferences(category).edit().putFloat(key, value).apply();
    }

    public void putInt(String category, String key, int value) {
        getPreferences(category).edit().putInt(key, value).apply();
    }

    public void putLong(String category, String key, Long value) {
        getPreferences(category).edit().putLong(key, value).apply();
    }

    public void putString(String category, String key, String values) {
        getPreferences(category).edit().putString(key, values).apply();
    }

    public boolean remove(String category, String key) {
        // commit blocks and returns whether the write reached disk.
        return getPreferences(category).edit().remove(key).commit();
    }

    public boolean storeObject(String category, String key, Object obj) {
        SharedPreferences preferences = getPreferences(category);

        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // An object that is not Serializable throws NotSerializableException, which is an
            // IOException, so this returns false and nothing is stored.
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(obj);
            String imageBase64 = new String(Base64.encodeBase64(baos.toByteArray()));

            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, imageBase64);

            editor.commit();
            oos.close();
        } catch (IOException e) {
            return false;
        }
        return true;
    }
}
