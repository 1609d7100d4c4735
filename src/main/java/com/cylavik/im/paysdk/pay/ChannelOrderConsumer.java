/*
 * Handles the createChannelOrder reply for the presenter. It ignores replies once the view is
 * inactive and shows an error when either the outer or the inner code fails. Otherwise it records
 * the returned pay mode and order id on the presenter and dispatches on the pay mode to the
 * matching launch path. Loading is hidden on every path that reaches the view.
 */
package com.cylavik.im.paysdk.pay;

import android.text.TextUtils;

import com.cylavik.im.paysdk.bean.ChannelOrderData;
import com.cylavik.im.paysdk.paybase.network.BaseRespData;
import com.cylavik.im.paysdk.paybase.network.RemoteResponse;

import io.reactivex.functions.Consumer;

class ChannelOrderConsumer implements Consumer<RemoteResponse<BaseRespData<ChannelOrderData>>> {

    final PayPresenter presenter;

    ChannelOrderConsumer(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(RemoteResponse<BaseRespData<ChannelOrderData>> remoteResponse) throws Exception {
        if (!presenter.view.isActive()) {
            return;
        }
        if (remoteResponse.code == 0) {
            presenter.view.hideLoading();
            BaseRespData<ChannelOrderData> respData = remoteResponse.data;
            // A missing payMode also counts as a failure. A null respData shows the fixed fallback
            // text. Otherwise the server message is shown, even when the inner code is 0 and only
            // data or payMode is missing.
            if (respData == null || respData.code != 0 || respData.data == null || TextUtils.isEmpty(respData.data.payMode)) {
                presenter.view.showError(respData != null ? respData.message : "网络请求数据异常");
                return;
            }
            // Stored before dispatch so that later reports use this order's mode and id.
            presenter.paymentType = respData.data.payMode;
            presenter.payOrderId = respData.data.payOrderId;

            // A code that matches no case leaves the page idle, with loading already hidden.
            switch (respData.data.payMode) {
                case "5":
                case "10":
                case "9":
                case "4":
                    // amount and payReference were set from the earlier pay-info reply, so
                    // searchPayMode must succeed first.
                    presenter.view.launchPayment(respData.data.appData, respData.data.payMode,presenter.amount,
                            presenter.payReference, presenter.payOrderId);
                    return;
                case "8":
                case "91":
                    presenter.startWeChatPay(respData.data.appData);
                    return;
                case "6":
                    presenter.startUmsPay(respData.data.appData);
                    return;
                case "33":
                    // Only this branch uses payUrl; the others pass appData.
                    presenter.view.openUrl(respData.data.payUrl);
                    return;
                case "120":
                case "130":
                case "140":
                    presenter.dispatchPayUrl(respData.data.appData, respData.data.payOrderId);
                    return;
                case "101":
                case "51":
                    presenter.startPolling(respData.data.appData);
                    return;
                case "121":
                    presenter.startChannelPay(respData.data.appData, respData.data.payOrderId);
            }
        } else {
            presenter.view.hideLoading();
            presenter.view.showError(remoteResponse.msg);
        }
    }
}
