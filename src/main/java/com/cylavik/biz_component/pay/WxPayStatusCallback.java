/*
 * Handles the backend's order-status answer. A response with code 0 reports 0, a null or
 * other-coded response reports 1, and a failed request reports 2. Each goes to the listener the
 * WxPayManager currently holds.
 */
package com.cylavik.biz_component.pay;

import com.cylavik.cspsdk.model.gson.NormalModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

class WxPayStatusCallback extends ResponseCallback<BaseResponse<NormalModel>> {
    final WxPayManager owner;
    WxPayStatusCallback(WxPayManager owner) {
        this.owner = owner;
    }

    @Override
    protected void onFail(int errCode, String errMsg) {
        owner.listener.onResult(2);
    }

    @Override
    protected void onSuccess(BaseResponse<NormalModel> response) {
        if (response != null && response.code == 0) {
            owner.listener.onResult(0);
        } else {
            owner.listener.onResult(1);
        }
    }
}
