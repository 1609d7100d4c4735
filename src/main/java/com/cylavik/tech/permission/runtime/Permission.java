/*
 * Maps runtime permissions to named groups. Each PermissionGroup holds a short code and a
 * permission list, which the constructor extends with permissions that exist only on newer SDKs.
 * getGroupCodes walks a permission list, finds the first group containing each permission, and
 * returns the distinct group codes.
 */
package com.cylavik.tech.permission.runtime;

import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Permission {
    public enum PermissionGroup {

        CALENDAR("calendar", new String[]{
                "android.permission.READ_CALENDAR",
                "android.permission.WRITE_CALENDAR"}),

        CAMERA("camera", new String[]{
                "android.permission.CAMERA"}),

        CONTACTS("contacts", new String[]{
                "android.permission.READ_CONTACTS",
                "android.permission.WRITE_CONTACTS",
                "android.permission.GET_ACCOUNTS"}),

        LOCATION("location", new String[]{
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"}),

        MICROPHONE("microphone", new String[]{
                "android.permission.RECORD_AUDIO"}),

        PHONE("phone", new String[]{
                "android.permission.READ_PHONE_STATE",
                "android.permission.CALL_PHONE",
                "android.permission.USE_SIP",
                "com.android.voicemail.permission.ADD_VOICEMAIL"}),
        CALL_LOG("call_log", new String[]{
                "android.permission.READ_CALL_LOG",
                "android.permission.WRITE_CALL_LOG",
                "android.permission.PROCESS_OUTGOING_CALLS",}),

        SENSORS("sensors", new String[]{
        }),

        ACTIVITY_RECOGNITION("activity_recognition", new String[]{
                "android.permission.ACTIVITY_RECOGNITION"
        }),


        SMS("sms", new String[]{
                "android.permission.SEND_SMS",
                "android.permission.RECEIVE_SMS",
                "android.permission.READ_SMS",
                "android.permission.RECEIVE_WAP_PUSH",
                "android.permission.RECEIVE_MMS"}),

        STORAGE("storage", new String[]{
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"});

        public final String code;

        public final List<String> permissions = new ArrayList<String>();

        /**
         * Runs once per constant when the enum loads, so the SDK checks use the device's version.
         * Example: PHONE has six permissions on API 26 but four on API 25, and SENSORS stays empty
         * below API 20.
         */
        PermissionGroup(String groupCode, String[] codes) {
            code = groupCode;
            permissions.addAll(Arrays.asList(codes));

            //适配新增的电话权限
            if ("phone".equals(code) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                permissions.add("android.permission.READ_PHONE_NUMBERS");
                permissions.add("android.permission.ANSWER_PHONE_CALLS");
            }

            //SDK 20及以上才有身体传感器权限
            if ("sensors".equals(code) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                permissions.add("android.permission.BODY_SENSORS");
            }

        }

        /**
         * 根据groups code过滤
         */
        public static PermissionGroup getGroupBasedOnCode(String code) {
            // Compares ignoring case, so "CAMERA" and "camera" both match. Returns null for an
            // unknown code, including null.
            for (PermissionGroup group : PermissionGroup.values()) {
                if (group != null && group.code.equalsIgnoreCase(code)) {
                    return group;
                }
            }
            return null;
        }

        /**
         * 返回完整的权限组名，形如 android.permission-group.xxx
         */
        public static String completeGroupCode(PermissionGroup group) {
            // group must be non-null. Example: CAMERA gives android.permission-group.camera.
            return "android.permission-group." + group.code;
        }

        /**
         * 查找权限所属的权限组
         */
        private static PermissionGroup getGroupBasedOnPermission(String code) {
            // Returns the first group, in declaration order, whose list contains the code, or null
            // if none does.
            for (PermissionGroup group : PermissionGroup.values()) {
                if (group.permissions != null && group.permissions.contains(code)) {
                    return group;
                }
            }
            return null;
        }
    }

    /**
     * 返回权限列表对应的权限组code，去重
     */
    public static List<String> getGroupCodes(List<String> permissions) {
        // Null or empty input gives an empty list, and permissions in no group are skipped.
        // Example: [CAMERA, READ_CONTACTS, WRITE_CONTACTS] gives [camera, contacts], in first-seen
        // order.
        List<String> groupCodes = new ArrayList<String>();
        if (permissions != null && !permissions.isEmpty()) {
            for (String permission : permissions) {
                PermissionGroup group = PermissionGroup.getGroupBasedOnPermission(permission);
                if (group != null && !groupCodes.contains(group.code)) {
                    groupCodes.add(group.code);
                }
            }
        }
        return groupCodes;
    }
}
