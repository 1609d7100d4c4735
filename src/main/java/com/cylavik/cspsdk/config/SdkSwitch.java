package com.cylavik.cspsdk.config;

/**
 * When enabled, the app runs in SDK mode: AppInitializer skips the registered initializer tasks.
 */
public class SdkSwitch {
    public static boolean enabled = false;
}
