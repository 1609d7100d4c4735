/*
 * Retry handler for the payment screen: shows the default loading state, then asks the presenter
 * to fetch the payment modes again.
 */
package com.cylavik.im.paysdk.ui;

import android.view.View;

class PayRetryClickListener implements View.OnClickListener {
    final PayActivity activity;

    PayRetryClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLoadingDefault();
        activity.presenter.requestPaymentMode();
    }
}
