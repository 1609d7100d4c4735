/*
 * Creates the request type that prompts the user with dialogs and system requests when permissions
 * are denied.
 */
package com.cylavik.tech.permission.runtime;

import com.cylavik.tech.permission.host.PermissionHost;

/**
 * 实例化权限请求具体类
 */
final class DirectRequestFactory implements PermissionRequests.RequestFactory {
    @Override
    public PermissionBuilder create(PermissionHost input) {
        return new DirectPermissionRequest(input);
    }
}
