/*
 * Decides whether permissions are granted by combining the runtime permission check with the
 * matching AppOps mode; below Android M both checks pass without looking. hasPermissions and
 * hasAllPermissions need every permission to pass, while hasGroupPermission needs just one member
 * of the group.
 */
package com.cylavik.tech.permission.check;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.cylavik.tech.permission.runtime.Permission;

import java.util.Arrays;
import java.util.List;

/**
 * 进行权限检测的实体
 */
public final class DefaultPermissionChecker implements PermissionChecker {

    @Override
    public boolean hasPermissions(Context context, String... permissions) {
        return hasAllPermissions(context, Arrays.asList(permissions));
    }

    /**
     * 检测一系列权限
     *
     * @param context     context
     * @param permissions 权限名称
     * @return 是否通过，只要有一项权限没有通过，则检测失败
     */
    public boolean hasAllPermissions(Context context, List<String> permissions) {
        // Before API 23 permissions are granted at install time, so nothing is checked.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        // Fetched once, and only when some permission maps to an AppOps operation.
        AppOpsManager appOpsManager = null;
        for (String permission : permissions) {
            if (context.checkPermission(
                    permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_DENIED) {
                return false;
            }
            // Permissions with no matching AppOps operation are judged by the runtime check alone.
            String op = AppOpsManager.permissionToOp(permission);
            if (TextUtils.isEmpty(op)) {
                continue;
            }
            if (null == appOpsManager) {
                appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            }
            int mode = appOpsManager.checkOpNoThrow(op, Process.myUid(), context.getPackageName());
            // MODE_ALLOWED and the raw modes 4 and 5 pass; any other mode fails the whole list at
            // once.
            if (mode != AppOpsManager.MODE_ALLOWED
                    && mode != 4
                    && mode != 5) {
                return false;
            }
        }
        // Reached when every permission passed, including for an empty list.
        return true;
    }

    /**
     * 检测是否有权限组，只要有一项权限通过即为通过
     *
     * @param context context
     * @param group   权限组的实体
     * @return 是否通过
     */
    @Override
    public boolean hasGroupPermission(Context context, Permission.PermissionGroup group) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // Unlike hasAllPermissions, a missing group or list fails rather than passes.
        if (group == null || group.permissions == null) {
            return false;
        }

        AppOpsManager appOpsManager = null;
        for (String p : group.permissions) {
            if (context.checkPermission(
                    p, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_DENIED) {
                // A denied member does not fail the group; the loop tries the next one.
                continue;
            }
            String op = AppOpsManager.permissionToOp(p);
            if (TextUtils.isEmpty(op)) {
                return true;
            }
            if (null == appOpsManager) {
                appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            }
            int mode = appOpsManager.checkOpNoThrow(op, Process.myUid(), context.getPackageName());
            // As in hasAllPermissions, modes 4 and 5 also count as granted; a permission with no op
            // passes on the runtime check alone.
            if (mode == AppOpsManager.MODE_ALLOWED
                    || mode == 4
                    || mode == 5) {
                return true;
            }
        }
        // No member passed, which includes an empty permission list.
        return false;
    }
}
