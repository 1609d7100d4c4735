/*
 * Runs after a system permission request completes. It restarts the decision with a
 * DirectCheckTask over the owner's deniedPermissions, the list found denied when request()
 * started.
 */
package com.cylavik.tech.permission.runtime;

import com.cylavik.tech.permission.request.PermissionTask;

/**
 * 申请结束后重新检查权限
 */
class RetryCallback implements PermissionTask.CompletionListener {

    final DirectPermissionRequest owner;

    RetryCallback(DirectPermissionRequest o) {
        owner = o;
    }

    @Override
    public void onComplete() {
        new DirectPermissionRequest.DirectCheckTask(owner, owner.host, owner.deniedPermissions).execute();
    }
}
