/*
 * Shows a fixed query-failure message on the view when the payment-result request errors, unless
 * the view is no longer active.
 */
package com.cylavik.im.paysdk.pay;

import io.reactivex.functions.Consumer;

class PayQueryErrorConsumer implements Consumer<Throwable> {

    final ChannelOrderPresenter presenter;

    PayQueryErrorConsumer(ChannelOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        if (!presenter.view.isActive()) return;
        presenter.view.showFailure("支付结果查询失败" + " " + "异常");
    }
}
