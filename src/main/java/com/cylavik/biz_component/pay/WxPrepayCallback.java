/*
 * Handles the backend's prepay answer. A failed request reports 4. Usable data lowers PayHelper's
 * processing flag and copies the signed fields into a PayReq, which is sent through the manager's
 * WeChat API. The app id set on that request must match the one registered in WxPayManager's
 * constructor.
 */
package com.cylavik.biz_component.pay;

import com.cylavik.cspsdk.model.gson.PayModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;
import com.tencent.mm.opensdk.modelpay.PayReq;

class WxPrepayCallback extends ResponseCallback<BaseResponse<PayModel>> {

    final WxPayManager owner;
    WxPrepayCallback(WxPayManager owner) {
        this.owner = owner;
    }

    @Override
    protected void onFail(int errCode, String errMsg) {
        owner.listener.onResult(4);
    }

    @Override
    protected void onSuccess(BaseResponse<PayModel> response) {
        // A null response or null data reports 4, like a failure.
        if (response != null && response.data != null) {
            PayHelper.getInstance().setPayProcessing(false);

            // Stored before sendReq because onPayResult ignores every result while orderId is
            // null.
            owner.orderId = response.data.order_id;

            PayReq payRequest = new PayReq();
            payRequest.appId = "YOUR_WECHAT_APP_ID";
            payRequest.partnerId = response.data.partnerId;
            payRequest.prepayId = response.data.prepayId;
            payRequest.nonceStr = response.data.nonceStr;
            payRequest.timeStamp = response.data.timeStamp;
            payRequest.packageValue = response.data.packageValue;
            payRequest.sign = response.data.sign;
            owner.api.sendReq(payRequest);
        } else {
            owner.listener.onResult(4);
        }
    }
}
