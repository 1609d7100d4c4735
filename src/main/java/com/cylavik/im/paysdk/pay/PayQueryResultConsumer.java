/*
 * Turns the payment-result response into an SDK notification and a view update for
 * ChannelOrderPresenter. A non-zero outer code or a null body only shows a failure message.
 * Otherwise the type string picks success, failure or pending. Success and failure are reported to
 * PaySdk using the presenter's request number, channel order id, amount and payment type.
 */
package com.cylavik.im.paysdk.pay;

import com.cylavik.im.paysdk.PaySdk;
import com.cylavik.im.paysdk.bean.PayResultData;
import com.cylavik.im.paysdk.paybase.network.BaseRespData;
import com.cylavik.im.paysdk.paybase.network.RemoteResponse;

import io.reactivex.functions.Consumer;

class PayQueryResultConsumer implements Consumer<RemoteResponse<BaseRespData<PayResultData>>> {

    final ChannelOrderPresenter presenter;

    PayQueryResultConsumer(ChannelOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(RemoteResponse<BaseRespData<PayResultData>> baseRemoteRespData) throws Exception {
        // Results that arrive after the view is inactive are discarded without reporting to
        // PaySdk.
        if (!presenter.view.isActive()) return;
        if (baseRemoteRespData.code == 0) {
            BaseRespData<PayResultData> data = baseRemoteRespData.data;
            if (data != null) {
                String message = data.message;
                String payStatus = data.type;
                // Type "S" maps to 0 and "E" maps to 1. Every other value stays at -1, for example
                // "P", which is treated as not finished.
                int status = -1;
                switch (payStatus) {
                    case "S":
                        status = 0;
                        break;
                    case "E":
                        status = 1;
                        break;
                }
                switch (status) {
                    case 0:
                        PaySdk.getInstance().notifySuccess(PaySdk.buildResultInfo(presenter.requestSn, presenter.payOrderId, presenter.amount, presenter.paymentType));
                        presenter.view.onPaySuccess();
                        break;
                    case 1:
                        PaySdk.getInstance().notifyFailure(PaySdk.buildResultInfo(presenter.requestSn, presenter.payOrderId, presenter.amount, presenter.paymentType), message);
                        // On failure, the server message is reported to PaySdk and also passed to
                        // showQrCode.
                        presenter.view.showQrCode(message);
                        break;
                    default:
                        // For an unfinished payment, the QR code is hidden and nothing is
                        // reported, so a later query has to settle the result.
                        presenter.view.hideQrCode();
                        break;
                }
            } else {
                presenter.view.showFailure("支付结果查询为空");
            }
        } else {
            presenter.view.showFailure("支付结果查询失败" + " " + baseRemoteRespData.msg);
        }
    }
}
