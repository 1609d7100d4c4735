/*
 * Checks the requested permissions without asking for any. After the shared setup it runs
 * ScopedCheckTask: doInBackground collects the denied ones, and onResult calls onGranted2 with the
 * whole list or onDenied2 with the denied ones. No dialog is shown and no system request is made.
 * If the host is no longer alive, neither callback runs.
 */
package com.cylavik.tech.permission.runtime;

import com.cylavik.tech.permission.BackgroundTask;
import com.cylavik.tech.permission.PairCallback;
import com.cylavik.tech.permission.ValueCallback2;
import com.cylavik.tech.permission.host.PermissionHost;
import com.cylavik.tech.permission.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 仅检查权限状态，不发起申请
 */
class AsyncPermissionRequest extends AbstractPermissionRequest {


    private static class ScopedCheckTask extends BackgroundTask<List<String>> {

        private final AsyncPermissionRequest owner;

        private final PermissionHost host;

        /**
         * Holds its own copy of the elements, so later changes to the request's list do not affect
         * this check.
         */
        private final List<String> permissions = new ArrayList<String>();

        public ScopedCheckTask(AsyncPermissionRequest o, PermissionHost h, List<String> perms) {
            owner = o;
            host = h;
            permissions.addAll(perms);
        }

        @Override
        protected List<String> doInBackground(Void... params) {
            return filterDenied(permissionChecker, host, permissions);
        }

        @Override
        protected void onResult(List<String> denied) {
            if (denied.isEmpty()) {
                owner.onGranted2(permissions);
            } else {
                owner.onDenied2(denied);
            }
        }
    }

    AsyncPermissionRequest(final PermissionHost input) {
        super(input);
    }

    @Override
    public void request(ValueCallback2<List<String>> grant, PairCallback<List<String>> deny) {
        super.request(grant, deny);
        // 页面已销毁时不再检查
        if (!PermissionUtils.isAlive(host.getContext())) {
            return;
        }

        new ScopedCheckTask(this, host, permissions).execute();
    }

}
