/*
 * Runnable that rebinds the activity's current model and then calls initLoadingView, in that
 * order.
 */
package com.cylavik.biz_cardetail;

class AutoBidRefreshRunnable implements Runnable {
    final AutoBidActivity activity;

    AutoBidRefreshRunnable(AutoBidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.bindModel(activity.currentModel());
        activity.initLoadingView();
    }
}
