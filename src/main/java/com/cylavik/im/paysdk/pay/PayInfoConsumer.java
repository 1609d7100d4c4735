/*
 * Handles the searchPayMode reply that fills the pay page. An expired order reports start and
 * shows the expired state. Otherwise it stores the base amount and user name on the presenter,
 * removes pay modes with no registered channel, preselects the first remaining mode and shows the
 * amounts. ChannelOrderConsumer later reads the presenter fields set here when it launches the
 * order.
 */
package com.cylavik.im.paysdk.pay;

import com.cylavik.im.paysdk.bean.PayInfoData;
import com.cylavik.im.paysdk.bean.PayModeData;
import com.cylavik.im.paysdk.d.PayChannelRegistry;
import com.cylavik.im.paysdk.paybase.network.BaseRespData;
import com.cylavik.im.paysdk.paybase.network.RemoteResponse;

import io.reactivex.functions.Consumer;

import java.util.Iterator;

class PayInfoConsumer implements Consumer<RemoteResponse<BaseRespData<PayInfoData>>> {

    final PayPresenter presenter;

    PayInfoConsumer(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(RemoteResponse<BaseRespData<PayInfoData>> remoteResponse) throws Exception {
        if (!presenter.view.isActive()) {
            return;
        }
        if (remoteResponse.code == 0) {
            BaseRespData<PayInfoData> baseRespData = remoteResponse.data;
            if (baseRespData == null || baseRespData.code != 0 || baseRespData.data == null) {
                // The server message is used only when the inner code is non-zero, so a zero code
                // with null data gets the fallback text. Loading is not hidden on this path.
                presenter.view.showLoadError(baseRespData != null && baseRespData.code != 0 ? baseRespData.message : "网络请求数据异常");
            } else {

                // excessTime of zero or less is treated as expired, and nothing else is shown.
                if (baseRespData.data.excessTime <= 0) {
                    presenter.reportPayStart();
                    presenter.view.showExpired();
                } else {
                    presenter.payId = baseRespData.data.amount;
                    presenter.payReference = baseRespData.data.userName;

                    // amount starts equal to the base amount and changes only if the selected mode
                    // has a positive actualAmount.
                    presenter.amount = presenter.payId;
                    presenter.view.hideLoading();
                    presenter.view.showProductName(baseRespData.data.product);
                    if (baseRespData.data.payMode != null) {
                        // drop pay modes that have no registered channel
                        Iterator<PayModeData> iterator = baseRespData.data.payMode.iterator();
                        while (iterator.hasNext()) {
                            String payType = iterator.next().payType;
                            if (!PayChannelRegistry.getInstance().supportsChannel(payType)) {
                                iterator.remove();
                            }
                        }
                        // If every mode was removed, no mode is selected or listed, and
                        // paymentType keeps its earlier value.
                        if (!baseRespData.data.payMode.isEmpty()) {
                            PayModeData payMode = baseRespData.data.payMode.get(0);
                            if (payMode != null) {
                                payMode.isSelect = true;
                                presenter.view.showSelectedMode(payMode);
                                presenter.paymentType = payMode.payType;


                                if (payMode.actualAmount > 0) {
                                    presenter.amount = payMode.actualAmount;
                                }
                            }
                            presenter.view.showPayModes(baseRespData.data.payMode);
                        }
                    }
                    // Example: an amount of 1000 with a first mode whose actualAmount is 800 shows
                    // (1000, 800); with actualAmount 0 it shows (1000, 1000).
                    presenter.view.showAmount(presenter.payId, presenter.amount);


                }
            }

        } else {
            presenter.view.showNetworkError();
        }
    }
}
