/*
 * Adapts an androidx Fragment to PermissionHost. Activities it starts report their results back to
 * the fragment, while the Context it hands out is the fragment's hosting activity.
 */
package com.cylavik.tech.permission.host;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.Fragment;

/**
 * fragment可以发起startActivity跳转操作
 */
public class FragmentRequestHost extends PermissionHost {

    private final Fragment fragment;

    public FragmentRequestHost(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Context getContext() {
        // getActivity returns null while the fragment is not attached, so callers need an attached
        // fragment to get a usable Context.
        return fragment.getActivity();
    }

    @Override
    public Object getHostObject() {
        return fragment;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean shouldShowRationale(String permission) {
        // Below API 23 there is no rationale query, so false is returned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        return fragment.shouldShowRequestPermissionRationale(permission);
    }
}
