/*
 * Close handler for the QR code screen that finishes PayQrCodeActivity when its view is clicked.
 */
package com.cylavik.im.paysdk.ui;

import android.view.View;

class PayQrCloseClickListener implements View.OnClickListener {
    final PayQrCodeActivity activity;

    PayQrCloseClickListener(PayQrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
