/*
 * Base fragment that reports liveness from its lifecycle and wraps runtime permission checks and
 * requests. Permission results are forwarded to the overridable doRequestPermissionsResult hook.
 * Subclasses can also show short toasts through showToast.
 */
package com.cylavik.mvvm.base;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.cylavik.mvvm.viewmodel.IAlive;

import android.widget.Toast;

import com.torsavex.awesome.common.mvvm.view.widget.EmptyView;
import com.torsavex.awesome.common.mvvm.view.widget.LoadingView;

/**
 * 自定义Fragment基类
 */

public abstract class AbsBaseFragment extends Fragment implements IAlive {
    LoadingView iLoadingView;
    EmptyView iEmptyView;

    @Override
    public boolean isAlive() {
        // Counts as alive in every lifecycle state except DESTROYED.
        return getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }

    /**
     * True only when every listed permission is granted; with no arguments the loop is skipped and
     * it returns true.
     */
    public boolean hasPermission(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                //没有权限
                return false;
            }
        }

        return true;
    }

    /**
     * 请求权限
     */
    public void requestPermission(int code, String... permission) {
        //请求权限
        requestPermissions(permission, code);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code and results reach the hook; grantResults follows the order of the
        // permissions originally requested.
        doRequestPermissionsResult(requestCode, grantResults);
    }

    /**
     * Empty by default; subclasses override it to react to granted or denied permissions.
     */
    public void doRequestPermissionsResult(int requestCode, @NonNull int[] grantResults) {
        //是否同意授权
    }

    public void showLoading(String msg) {
        throw null;
    }

    public void stopLoading() {
        throw null;
    }

    public void showEmpty(int code, View.OnClickListener clickListener) {
        throw null;
    }

    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, 2000).show();
    }
}
