/*
 * Keeps a record of which permissions have already been requested, as one string set in a private
 * SharedPreferences file. Saving merges new names into the stored set, and reading returns a
 * separate copy.
 */
package com.cylavik.tech.permission.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PermissionPrefs {
    /**
     * @param context 上下文对象
     * @return 私有 SharedPreferences
     */
    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("permission_sdk", Context.MODE_PRIVATE);
    }

    /**
     * 获取已申请过的权限集合
     *
     * @param context 上下文对象
     * @return 已申请过的权限集合
     */
    public static Set<String> getRequestedPermissions(Context context) {
        SharedPreferences prefs = getPrefs(context);
        // The set from getStringSet must not be modified in place, so a new HashSet is returned
        // and callers may change it freely.
        Set<String> requested = prefs.getStringSet("requested_permission_set", new HashSet<String>());
        return requested == null ? new HashSet<String>() : new HashSet<>(requested);
    }

    /**
     * 存储已申请过的权限
     *
     * @param context     上下文对象
     * @param permissions 权限列表
     */
    public static void saveRequestedPermissions(Context context, List<String> permissions) {
        SharedPreferences prefs = getPrefs(context);
        Set<String> requested = prefs.getStringSet("requested_permission_set", new HashSet<String>());
        // The copy is taken before addAll so the stored instance stays untouched; duplicates
        // collapse, so saving ["A","B"] over {"A"} stores {"A","B"}.
        requested = requested == null ? new HashSet<String>() : new HashSet<>(requested);
        requested.addAll(permissions);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putStringSet("requested_permission_set", requested);
        // apply updates memory at once and writes to disk in the background, so a write failure is
        // not reported here.
        editor.apply();
    }
}
