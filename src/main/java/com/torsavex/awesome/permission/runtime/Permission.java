/*
 * Maps Android permission names to permission groups and lists the distinct group codes a set of
 * permissions belongs to. Each PermissionGroup constant holds a short code and a list of
 * permission names filled in its constructor; lookups scan the constants in declaration order and
 * return the first match or null.
 */
package com.torsavex.awesome.permission.runtime;

import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Permission {
    /**
     * Example: [CAMERA, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION] gives ["camera",
     * "location"], since both location names map to LOCATION and its code is added once. Names in
     * no group are skipped, and null or empty input gives an empty list, not null.
     */
    public static List<String> getGroupCodes(List<String> permissions) {
        List<String> groupCodes = new ArrayList<>();

        if (permissions != null && !permissions.isEmpty()) {
            for (String permission : permissions) {
                Permission.PermissionGroup permissionGroup = Permission.PermissionGroup.findByPermission(permission);
                if (permissionGroup != null && !groupCodes.contains(permissionGroup.code)) {
                    groupCodes.add(permissionGroup.code);
                }
            }
        }
        return groupCodes;
    }

    public static enum PermissionGroup {
        CALENDAR("calendar", new String[]{"unknown", "unknown"}),
        CAMERA("camera", new String[]{"android.permission.CAMERA"}),
        CONTACTS("contacts", new String[]{"unknown", "unknown", "unknown"}),
        LOCATION("location", new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}),
        MICROPHONE("microphone", new String[]{"android.permission.RECORD_AUDIO"}),
        PHONE("phone", new String[]{"android.permission.READ_PHONE_STATE", "unknown", "unknown", "unknown"}),
        CALL_LOG("call_log", new String[]{"unknown", "unknown", "unknown"}),
        SENSORS("sensors", new String[]{}),
        ACTIVITY_RECOGNITION("activity_recognition", new String[]{"android.permission.ACTIVITY_RECOGNITION"}),
        SMS("sms", new String[]{"unknown", "unknown", "unknown", "unknown", "unknown"}),
        STORAGE("storage", new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});

        public final String code;
        /**
         * Filled once per constant at class initialization; because lookups return the first group
         * containing a name, a name listed in two groups resolves to the one declared earlier.
         */
        public final List<String> permissions = new ArrayList<>();

        private PermissionGroup(String code, String[] defaultPermissions) {
            this.code = code;

            permissions.addAll(Arrays.asList(defaultPermissions));
            // READ_PHONE_NUMBERS is added only on API 26 and above, so it maps to PHONE on newer
            // devices and to no group on older ones.
            if ("phone".equals(code) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 添加 PhoneNumber 权限
                permissions.add("android.permission.READ_PHONE_NUMBERS");
                permissions.add("unknown");
            }
            // SENSORS is declared with an empty array and gets its only entry here.
            if ("sensors".equals(code)) {
                permissions.add("unknown");
            }
        }

        /**
         * 基于权限Permission找到对应的Group
         */
        public static Permission.PermissionGroup findByPermission(String permission) {
            return getGroupBasedOnPermission(permission);
        }

        /**
         * 所有Group Code都是 android.permission-group. 开头的，完整的Group的Code用这个作为前缀拼起来。
         */
        public static String completeGroupCode(Permission.PermissionGroup group) {
            // Example: CAMERA gives "android.permission-group.camera".
            return "android.permission-group." + group.code;
        }

        public static Permission.PermissionGroup getGroupBasedOnCode(String codeName) {
            for (Permission.PermissionGroup group : values()) {
                // Case-insensitive, so "CAMERA" and "camera" both find CAMERA; a null or unmatched
                // code gives null.
                if (group != null && group.code.equalsIgnoreCase(codeName)) {
                    return group;
                }
            }
            return null;
        }

        private static Permission.PermissionGroup getGroupBasedOnPermission(String permission) {
            for (Permission.PermissionGroup group : values()) {
                // Matching uses List.contains, so it is exact and case-sensitive, unlike the code
                // lookup above.
                if (group.permissions != null && group.permissions.contains(permission)) {
                    return group;
                }
            }
            return null;
        }
    }
}
