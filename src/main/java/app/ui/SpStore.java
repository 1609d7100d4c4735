/*
 * Singleton front end over SecureStorage's static get and put for int, String and boolean values.
 * The short getters supply -1, "" and false as defaults.
 */
package app.ui;

import com.cylavik.spsecured.SecureStorage;

public class SpStore {
    private static class Holder {
        private static final SpStore instance = new SpStore();
    }

    public static SpStore getInstance() {
        return Holder.instance;
    }

    public void putInt(String key, int value) {
        SecureStorage.put(key, value);
    }

    /**
     * Because -1 is the default, a stored -1 cannot be told apart from a missing key.
     */
    public int getIntOrDefault(String key) {
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        return SecureStorage.get(key, defaultValue);
    }

    /**
     * An empty string returned here can mean either a missing key or a stored empty value.
     */
    public String getStringOrEmpty(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return SecureStorage.get(key, defaultValue);
    }

    public void putString(String key, String value) {
        SecureStorage.put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        SecureStorage.put(key, value);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return SecureStorage.get(key, defaultValue);
    }

    private SpStore() {

    }
}
