/*
 * Starts payment for the chosen channel: with no channel selected the tap is ignored, otherwise
 * the button stops taking clicks and showLoading is called with a transparent color before
 * branching.
 */
package com.cylavik.im.paysdk.ui;

import android.text.TextUtils;
import android.view.View;

import com.cylavik.im.paysdk.R;

class PayConfirmClickListener implements View.OnClickListener {
    final PayActivity activity;

    PayConfirmClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.payModeData != null) {
            activity.confirmPayButton.setClickable(false);
            activity.showLoading(R.color.transparent);
            // Pay type "33" opens its payUrl directly instead of asking the presenter for a
            // channel order.
            if (TextUtils.equals("33", activity.payModeData.payType)) {
                activity.openUrl(activity.payModeData.payUrl);
            } else {
                activity.presenter.requestChannelOrder(activity.payModeData.payType);
            }
        }
    }
}
