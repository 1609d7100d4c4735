/*
 * Handles the reserve-price response for PriceRankingDelegate. It shows the server message as a
 * toast, hands the refresh event to EventBusHelper and reopens a tip dialog when one is returned.
 */
package com.cylavik.biz_cardetail.main.delegate;

import android.text.TextUtils;

import app.eventbus.EventBusHelper;
import app.ui.ToastUtil;
import com.cylavik.biz_common.other.event.DetailUpdateEvent;
import com.cylavik.cspsdk.model.gson.ReservePriceModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

class ReservePriceCallback extends ResponseCallback<BaseResponse<ReservePriceModel>> {

    final PriceRankingDelegate owner;

    ReservePriceCallback(PriceRankingDelegate owner) {
        this.owner = owner;
    }

    @Override
    protected void onFail(int code, String msg) {
        ToastUtil.makeSimpleToast(owner.binding.getRoot().getContext(), msg).show();
    }

    @Override
    protected void onSuccess(BaseResponse<ReservePriceModel> response) {
        if (response == null || response.data == null) {
            return;
        }

        if (!TextUtils.isEmpty(response.data.toast)) {
            ToastUtil.makeSimpleToast(owner.binding.getRoot().getContext(), response.data.toast).show();
        }
        EventBusHelper.getInstance().register(DetailUpdateEvent.RefreshData);

        if (response.data.tips != null) {
            // The tip is delayed 200 ms and posted on the delegate's root view, so showTip runs on
            // that view's UI thread.
            owner.binding.getRoot().postDelayed(() -> owner.showTip(response.data.tips), 200);
        }
    }
}
