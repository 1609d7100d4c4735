package com.cylavik.tech.permission.runtime;

/**
 * permission进入点，用于执行不同权限组合的请求
 */
public interface PermissionRequestEntry {

    /**
     * 添加需要申请的权限
     *
     * @param permissionCodes 权限code
     */
    PermissionBuilder addPermissions(String... permissionCodes);
}
