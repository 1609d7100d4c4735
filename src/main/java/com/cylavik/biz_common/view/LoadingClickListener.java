/*
 * Runs the LoadCommand given at construction when a click comes in. When that is null, it runs the
 * LoadingView's loadCommand as read at click time, and with both null the click does nothing.
 */
package com.cylavik.biz_common.view;

import android.view.View;

class LoadingClickListener implements View.OnClickListener {
    final LoadingView loadingView;
    final LoadingView.LoadCommand clickListener;

    LoadingClickListener(LoadingView loadingView, LoadingView.LoadCommand clickListener) {
        this.loadingView = loadingView;
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.execute();
        } else if (null != loadingView.loadCommand) {
            loadingView.loadCommand.execute();
        }
    }
}
