/*
 * Adapts a FragmentActivity to PermissionHost so permission code can get a Context, launch
 * activities for a result and query rationale through one type. Every call is forwarded to the
 * wrapped activity, which is also returned as the host object.
 */
package com.cylavik.tech.permission.host;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

/**
 * activity可以发起startActivity跳转操作
 */
public class ActivityRequestHost extends PermissionHost {

    private final FragmentActivity activity;

    public ActivityRequestHost(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public Object getHostObject() {
        return activity;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean shouldShowRationale(String permission) {
        // Rationale queries exist only from API 23, so older versions get false here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
