/*
 * Retry command for a LoadingView; it restarts loading by calling the activity's loadData.
 */
package com.cylavik.biz_common.base;

import com.cylavik.biz_common.view.LoadingView;

class LoadingRetryListener implements LoadingView.LoadCommand {
    final LoadingActivity activity;

    LoadingRetryListener(LoadingActivity loadingActivity) {
        this.activity = loadingActivity;
    }

    @Override
    public void execute() {
        this.activity.loadData();
    }

}
