/*
 * Forwards a click on the error view's refresh button to the page state's retry callback, and does
 * nothing when no callback was given.
 */
package com.cylavik.tech.permission.runtime.widget;

import android.view.View;

/**
 * @Description View onClick listener
 */
class RefreshClickListener implements View.OnClickListener{

    final PageStateView pageView;

    RefreshClickListener(PageStateView state){
        this.pageView = state;
    }

    @Override
    public void onClick(View view) {
        if(this.pageView.retryListener != null){
            this.pageView.retryListener.onRetry();
        }
    }
}
