package com.cylavik.spsecured;

import android.content.Context;

/**
 * Instance access to the store of {@link SecureStorage}, for code that takes it as an object.
 */
public class SecurityInitializer {

    private static final SecurityInitializer INSTANCE = new SecurityInitializer();

    public static SecurityInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String name) {
        SecureStorage.init(context, name);
    }

    public String getString(String key, String defaultValue) {
        return SecureStorage.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        SecureStorage.putString(key, value);
    }
}
