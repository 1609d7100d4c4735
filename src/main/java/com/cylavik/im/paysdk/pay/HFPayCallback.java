/*
 * Maps the HF pay result to presenter reports: 0 is success, -1 is an error with a fixed message,
 * and any other value, such as 1 or -2, is a failure.
 */
package com.cylavik.im.paysdk.pay;

import com.cylavik.hfpay.HFPayManager;

class HFPayCallback implements HFPayManager.OnHFPosPayListner {

    final PayPresenter presenter;

    HFPayCallback(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onHFPayDone(int result) {
        if (result == 0) {
            presenter.reportPaySuccess();
        } else if (result == -1) {
            presenter.reportPayError("支付失败");
        } else {
            presenter.reportPayFailure();
        }
    }
}
