/*
 * Fragment base that lets the framework handle a permission result first, then hands only the
 * request code and grant results to handlePermissionResult, a hook that does nothing unless a
 * subclass overrides it.
 */
package com.cylavik.mvvm.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import common.mvvm.core.view.BaseView;

public abstract class PermissionFragment extends Fragment implements BaseView, LifecycleOwner {

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        handlePermissionResult(requestCode, grantResults);
    }

    public void handlePermissionResult(int requestCode, int[] grantResults) {

    }

}
