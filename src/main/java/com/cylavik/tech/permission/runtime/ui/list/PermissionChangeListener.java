/*
 * When the page state view asks for a retry, the whole permission list is reloaded through the
 * activity's loadPermissionList.
 */
package com.cylavik.tech.permission.runtime.ui.list;

import com.cylavik.tech.permission.runtime.widget.PageStateView;

class PermissionChangeListener implements PageStateView.RetryCallback {
    private final PermissionListActivity activity;

    PermissionChangeListener(PermissionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        activity.loadPermissionList();
    }
}
