package com.cylavik.security;

/**
 * Exposes the native "sign" library's token, secret and random-data functions to Java. The library
 * loads when the class is first initialized, so any method call or native call here triggers the
 * load.
 */
public class SignJNITool {
    static {
        System.loadLibrary("sign");
    }

    public static native String getToken(String timestamp);

    public static native void setEncrptedSecret(String seed);

    public static native void setRandomSeed(String seed);

    public static native String stringFromJNI();

    public static native String getRandomData();

    /**
     * Forwards the seed unchanged to the native setEncrptedSecret.
     */
    public static void setSecret(String seed) {
        setEncrptedSecret(seed);
    }

    /**
     * Only sets the static provider on SecurityClock; nothing is passed to the native side.
     */
    public static void setTimeProvider(SecurityClock.TimeProvider timeProvider) {
        SecurityClock.setTimeProvider(timeProvider);
    }
}
