package com.cylavik.tech.permission.check;

import android.content.Context;

import com.cylavik.tech.permission.runtime.Permission;

/**
 * 检测接口类
 */
public interface PermissionChecker {

    /**
     * 检测一组权限是否已授权
     *
     * @param context context
     * @param names   权限名称
     * @return 是否通过，只要有一项权限没有通过，则检测失败
     */
    boolean hasPermissions(Context context, String... names);

    /**
     * 检测是否有权限组
     *
     * @param context     context
     * @param groupObject 权限组的实体
     * @return 是否通过
     */
    boolean hasGroupPermission(Context context, Permission.PermissionGroup groupObject);

}
