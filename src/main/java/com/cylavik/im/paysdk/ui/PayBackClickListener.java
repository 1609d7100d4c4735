/*
 * Back handler for the payment screen that calls notifyBack on the SDK singleton first and only
 * then finishes the activity.
 */
package com.cylavik.im.paysdk.ui;

import android.view.View;

import com.cylavik.im.paysdk.PaySdk;

class PayBackClickListener implements View.OnClickListener {
    final PayActivity activity;

    PayBackClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PaySdk.getInstance().notifyBack();
        activity.finish();
    }
}
