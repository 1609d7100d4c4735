package com.cylavik.cspsdk.common;

/**
 * Name of the app's plain preference file (the one PreferenceMigrator moves into SecureStorage).
 */
public class PrefsConfig {
    public static String getFileName() {
        return "syvetec";
    }
}
