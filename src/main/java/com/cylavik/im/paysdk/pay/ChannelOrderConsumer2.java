/*
 * Handles the channel-order response for ChannelOrderPresenter on the main thread. When both the
 * outer and inner codes are 0, it records the channel order id on the presenter and, for four pay
 * modes, passes appData to the view to open the pay app. Otherwise it shows whichever server
 * message matches the failing level.
 */
package com.cylavik.im.paysdk.pay;

import android.text.TextUtils;

import com.cylavik.im.paysdk.bean.ChannelOrderData;
import com.cylavik.im.paysdk.paybase.network.BaseRespData;
import com.cylavik.im.paysdk.paybase.network.RemoteResponse;

import io.reactivex.functions.Consumer;

class ChannelOrderConsumer2 implements Consumer<RemoteResponse<BaseRespData<ChannelOrderData>>> {

    final ChannelOrderPresenter presenter;

    ChannelOrderConsumer2(ChannelOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(RemoteResponse<BaseRespData<ChannelOrderData>> channelOrderDataBaseRemoteRespData) throws Exception {
        // Results that arrive after the view is inactive are dropped, so no view method runs.
        if (!presenter.view.isActive()) return;
        if (channelOrderDataBaseRemoteRespData.code == 0) {
            BaseRespData<ChannelOrderData> data = channelOrderDataBaseRemoteRespData.data;
            if (data != null) {
                if (data.code == 0) {
                    if (data.data != null && !TextUtils.isEmpty(data.data.payMode)) {
                        // The id is stored for any non-empty payMode before the mode is checked,
                        // so payMode "3" still updates payOrderId but opens nothing.
                        presenter.payOrderId = data.data.payOrderId;
                        if (data.data.payMode.equals("4")
                                || data.data.payMode.equals("9")
                                || data.data.payMode.equals("5")
                                || data.data.payMode.equals("10")) {
                                String appData = data.data.appData;
                                presenter.view.openPayApp(appData);
                        }
                    }
                } else {
                    // A null data object at this level falls through silently and shows nothing.
                    presenter.view.showAppData(data.message);
                }
            }
        } else {
            presenter.view.showAppData(channelOrderDataBaseRemoteRespData.msg);
        }
    }
}
