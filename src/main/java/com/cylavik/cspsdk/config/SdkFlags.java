package com.cylavik.cspsdk.config;

/**
 * Debug switches of the SDK: debugEnabled adds HTTP logging and capture, debug logs dropped
 * response codes, logEnabled turns on SDK logging. AppInitializer turns them all off.
 */
public class SdkFlags {
    public static boolean debugEnabled = false;
    public static boolean debug = false;
    public static boolean logEnabled = false;
}
