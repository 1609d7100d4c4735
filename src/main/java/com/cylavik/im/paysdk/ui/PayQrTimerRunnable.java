/*
 * Runnable that, when run, calls onPause on the QR code screen's presenter.
 */
package com.cylavik.im.paysdk.ui;

class PayQrTimerRunnable implements Runnable {
    final PayQrCodeActivity activity;

    PayQrTimerRunnable(PayQrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.presenter.onPause();
    }
}
