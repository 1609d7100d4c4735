/*
 * Left navigation button handler for the payment result page; a click finishes PayResultActivity.
 */
package com.cylavik.im.paysdk.ui;

import android.view.View;

class PayResultCloseClickListener implements View.OnClickListener {
    final PayResultActivity activity;

    PayResultCloseClickListener(PayResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
