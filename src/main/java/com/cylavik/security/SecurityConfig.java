/*
 * Holds one static, process-wide enabled switch that stays false until setEnabled(true) is called.
 */
package com.cylavik.security;

public class SecurityConfig {

    public static void setEnabled(boolean enabled) {
        SecurityConfig.enabled = enabled;
    }

    private static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
