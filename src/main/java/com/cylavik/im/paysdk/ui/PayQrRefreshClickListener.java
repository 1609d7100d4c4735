/*
 * Refresh handler for the QR code screen: hides the refresh control, sets a transparent loading
 * background, then calls the presenter's onResume.
 */
package com.cylavik.im.paysdk.ui;

import android.view.View;

import com.cylavik.im.paysdk.R;

class PayQrRefreshClickListener implements View.OnClickListener {
    final PayQrCodeActivity activity;

    PayQrRefreshClickListener(PayQrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setRefreshVisible(View.GONE);
        activity.setLoadingBackground(R.color.transparent);
        activity.presenter.onResume();
    }
}
