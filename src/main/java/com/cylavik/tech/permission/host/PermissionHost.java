/*
 * Base class for the objects that ask for permissions. Subclasses supply the context, activity
 * launching and rationale checks. The base class manages a PermissionFragment kept in a
 * FragmentManager under the library-name tag. createProvider wraps the lookup lazily, and
 * getOrCreateManager reuses an existing fragment with that tag or adds a new one with only a tag
 * and no container.
 */
package com.cylavik.tech.permission.host;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cylavik.tech.permission.PermissionFacade;
import com.cylavik.tech.permission.request.PermissionFragment;

public abstract class PermissionHost {

    /**
     * 用于传递自身信息参与权限请求
     */
    public abstract Context getContext();

    public abstract Object getHostObject();

    public abstract void startActivityForResult(Intent intent, int requestCode);
    /**
     * api23以上环境判断权限是否被拒绝
     */
    public abstract boolean shouldShowRationale(String permission);

    public ManagerProvider<PermissionFragment> createProvider(FragmentManager fragmentManager) {
        return new LazyPermissionManager(this, fragmentManager);
    }

    /**
     * 依赖fragment进行权限请求
     */
    protected PermissionFragment findManager(FragmentManager fragmentManager) {
        return (PermissionFragment) fragmentManager.findFragmentByTag(PermissionFacade.LIBRARY_NAME);
    }

    protected PermissionFragment getOrCreateManager(FragmentManager fragmentManager) {
        PermissionFragment fragment = findManager(fragmentManager);
        if (fragment == null) {
            fragment = new PermissionFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(fragment, PermissionFacade.LIBRARY_NAME);
            // commitNow adds the fragment synchronously, so a later findManager with the same tag
            // finds it instead of creating a second one.
            transaction.commitNow();
        }
        return fragment;
    }

    /**
     * 统一返回实例的生成方式
     */
    public interface ManagerProvider<V> {

        V get();
    }


}
