/*
 * Fluent interface for configuring and starting one permission request. The setters return the
 * builder, and request() starts the flow.
 */
package com.cylavik.tech.permission.runtime;

import com.cylavik.tech.permission.PairCallback;
import com.cylavik.tech.permission.ValueCallback2;

import java.util.List;

public interface PermissionBuilder {

    PermissionBuilder addPermissions(String... permissionCodes);

    PermissionBuilder setRationaleMessage(String message);

    /**
     * @param enabled 是否显示权限说明弹窗
     * @param message 权限说明文案
     */
    PermissionBuilder setRationale(boolean enabled, String message);

    /**
     * In the shown implementations, grantCallback receives the granted permissions, and
     * denyCallback receives the allowed list followed by the denied list.
     */
    void request(ValueCallback2<List<String>> grantCallback, PairCallback<List<String>> denyCallback);
}
