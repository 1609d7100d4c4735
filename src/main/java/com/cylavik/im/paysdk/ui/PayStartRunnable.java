/*
 * Runnable that starts the payment screen's presenter by calling its start method when run.
 */
package com.cylavik.im.paysdk.ui;

class PayStartRunnable implements Runnable {
    final PayActivity activity;

    PayStartRunnable(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.presenter.start();
    }
}
