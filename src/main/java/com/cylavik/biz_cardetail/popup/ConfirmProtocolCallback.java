/*
 * Receives the result of the protocol-signing request that ProtocolClickListener sends, and keeps
 * a reference to that listener; its success and failure handlers both leave the response
 * untouched.
 */
package com.cylavik.biz_cardetail.popup;

import com.cylavik.cspsdk.model.gson.ConfirmProtocolModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

class ConfirmProtocolCallback extends ResponseCallback<BaseResponse<ConfirmProtocolModel>> {

    final ProtocolClickListener clickListener;

    ConfirmProtocolCallback(ProtocolClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onSuccess(BaseResponse<ConfirmProtocolModel> response) {
    }

    @Override
    protected void onFail(int code, String message) {
    }
}
