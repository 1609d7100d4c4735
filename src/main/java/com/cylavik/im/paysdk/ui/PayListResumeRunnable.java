package com.cylavik.im.paysdk.ui;

/**
 * Runs shortly after the pay list resumes. A WeChat payment still outstanding at that point was
 * left without a result, so it is reported as cancelled.
 */
class PayListResumeRunnable implements Runnable {
    final PayActivity activity;

    PayListResumeRunnable(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.presenter != null) {
            activity.presenter.cancelPay();
        }
    }
}
