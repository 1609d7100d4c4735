/*
 * Runnable that shows the refresh control on the QR code screen each time it is run.
 */
package com.cylavik.im.paysdk.ui;

import android.view.View;

class PayQrHideRunnable implements Runnable {
    final PayQrCodeActivity activity;

    PayQrHideRunnable(PayQrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.setRefreshVisible(View.VISIBLE);
    }
}
