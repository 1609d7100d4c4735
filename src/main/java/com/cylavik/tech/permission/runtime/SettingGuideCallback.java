/*
 * Runs when the settings page finishes. It rechecks every requested permission on the calling
 * thread and labels the result setting-guide. It then reports a grant of the full list or a denial
 * of the permissions still missing.
 */
package com.cylavik.tech.permission.runtime;

import com.cylavik.tech.permission.request.PermissionTask;

import java.util.List;

/**
 * 系统设置页result
 */
class SettingGuideCallback implements PermissionTask.CompletionListener {

    final DirectPermissionRequest owner;

    SettingGuideCallback(DirectPermissionRequest o) {
        owner = o;
    }

    @Override
    public void onComplete() {
        List<String> ungrated = AbstractPermissionRequest.filterDenied(AbstractPermissionRequest.permissionChecker,
                owner.host, owner.permissions);
        // Set before onGranted2 or onDenied2 so the statistics records are stamped with this
        // state.
        owner.requestState = "setting-guide";
        if (ungrated.isEmpty()) {
            owner.onGranted2(owner.permissions);
        } else {
            owner.onDenied2(ungrated);
        }
    }
}
