/*
 * Forwards each UPos pay result code unchanged to the presenter's setStep.
 */
package com.cylavik.im.paysdk.pay;

import com.cylavik.crm.biz.pay.upos.UPosManager;

class UPosPayCallback implements UPosManager.OnUPosPayListener {

    final PayPresenter presenter;
    UPosPayCallback(PayPresenter payPresenter) {
        this.presenter = payPresenter;
    }

    @Override
    public void onPayResult(int code) {
        presenter.setStep(code);
    }
}
