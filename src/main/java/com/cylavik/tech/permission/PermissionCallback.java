package com.cylavik.tech.permission;

import java.util.List;

/**
 * Permission回调类
 */
public interface PermissionCallback {

    /**
     * 已经授权，调用要授权内容
     */
    void onGranted(List<String> permissions);

    /**
     * 拒绝
     */
    void onDenied(List<String> permissions);

    /**
     * 权限重复被拒绝，需要展示提示语
     */
    void onRationaleNeeded(List<String> permissions);

}
