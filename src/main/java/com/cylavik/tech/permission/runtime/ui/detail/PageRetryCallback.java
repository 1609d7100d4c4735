/*
 * Connects the error view's retry action to the detail activity, so a retry issues the detail
 * request again and first shows the loading state.
 */
package com.cylavik.tech.permission.runtime.ui.detail;

import com.cylavik.tech.permission.runtime.widget.PageStateView;

class PageRetryCallback implements PageStateView.RetryCallback {

    final PermissionDetailActivity activity;

    PageRetryCallback(PermissionDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        this.activity.loadDetail();
    }

}
