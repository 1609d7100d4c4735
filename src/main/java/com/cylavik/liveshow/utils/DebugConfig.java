package com.cylavik.liveshow.utils;

import tech.cylavik.component.network.EnvironmentConfig;

/** The live pages' debug options show outside the online environment only. */
public class DebugConfig {
    public static boolean isDebug() {
        return EnvironmentConfig.environment != EnvironmentConfig.Environment.ONLINE;
    }
}
