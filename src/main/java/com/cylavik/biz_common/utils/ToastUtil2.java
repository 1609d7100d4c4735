package com.cylavik.biz_common.utils;

import android.text.TextUtils;
import android.widget.Toast;

import app.base.init.AppContext;
import app.ui.ToastUtil;

/**
 * Static toasts for code without a Context: shows the app's simple toast on the application context.
 */
public class ToastUtil2 {

    public static void show(String message) {
        if (TextUtils.isEmpty(message) || AppContext.getContext() == null) {
            return;
        }
        ToastUtil.makeSimpleToast(AppContext.getContext(), message).show();
    }

    /** A toast of a success (true) or a failure; both show the same simple toast. */
    public static void show(String message, boolean success) {
        show(message);
    }

    public static void showMessage(String message, boolean success) {
        show(message);
    }

    /** The simple toast on the application context, for the caller to show. */
    public static Toast makeText(String message) {
        return make(message);
    }

    /** The simple toast on the application context, for the caller to show. */
    public static Toast make(String message) {
        return ToastUtil.makeSimpleToast(AppContext.getContext(), message);
    }
}
