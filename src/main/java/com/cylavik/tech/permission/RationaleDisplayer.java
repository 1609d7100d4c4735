package com.cylavik.tech.permission;

import android.content.Context;
import android.view.View;

import com.cylavik.tech.permission.host.PermissionHost;

/**
 * 提供基本的显示方法，授权之前可自行提供弹窗UI
 */
public interface RationaleDisplayer<T> {

    /**
     * 显示弹窗
     */
    void showRationale(Context context, T data, String pageId, PermissionCallback callback, View.OnClickListener mPositiveButtonListener);

    /**
     * 显示弹窗
     */
    void showRationale(PermissionHost host, T data, String pageId, PermissionCallback callback, View.OnClickListener mPositiveButtonListener);

}
