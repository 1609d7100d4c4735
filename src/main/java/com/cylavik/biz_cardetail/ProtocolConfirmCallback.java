/*
 * Resumes AutoBidConfigActivity's submit after the protocol dialog: on acceptance it submits the
 * entered price when validate() returns false, and on refusal nothing is sent.
 */
package com.cylavik.biz_cardetail;

import com.cylavik.biz_cardetail.popup.ProtocolDialog;

// 确定弹窗回调
class ProtocolConfirmCallback implements ProtocolDialog.ProtocolResultListener {
    final AutoBidConfigActivity activity;

    ProtocolConfirmCallback(AutoBidConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean result) {
        if (!result) {
            return;
        }
        if (!activity.viewModel.validate()) {
            activity.submitBid(activity.carId, activity.viewModel.getPriceText());
        }
    }
}
