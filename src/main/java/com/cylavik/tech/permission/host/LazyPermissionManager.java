/*
 * Defers finding or adding the tagged PermissionFragment until it is first requested, then caches
 * it, so building a request does not touch the FragmentManager.
 */
package com.cylavik.tech.permission.host;

import androidx.fragment.app.FragmentManager;

import com.cylavik.tech.permission.request.PermissionFragment;

/**
 * 延迟创建查找PermissionFragment
 */
class LazyPermissionManager implements PermissionHost.ManagerProvider<PermissionFragment> {

    final FragmentManager fragmentManager;
    private PermissionFragment manager;
    final PermissionHost host;

    LazyPermissionManager(PermissionHost host, FragmentManager manager) {
        this.host = host;
        this.fragmentManager = manager;
    }

    /**
     * Synchronized so concurrent first calls resolve the fragment only once; later calls return
     * the cached instance.
     */
    @Override
    public synchronized PermissionFragment get() {
        if (manager == null) {
            manager = host.getOrCreateManager(fragmentManager);
        }
        return manager;
    }
}
