/*
 * Records the reply from LoginManager.refreshProtocol in UserSession's help-buy flag.
 */
package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.model.gson.ConfirmProtocolModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

class ProtocolCallback extends ResponseCallback<BaseResponse<ConfirmProtocolModel>> {

    final LoginManager loginManager;

    ProtocolCallback(LoginManager loginManager) {
        this.loginManager = loginManager;
    }

    @Override
    protected void onFail(int code, String message) {
        // A failed request sets the flag to false.
        UserSession.getInstance().setHelpBuy(false);
    }

    @Override
    protected void onSuccess(BaseResponse<ConfirmProtocolModel> data) {
        // A success with no body or no data leaves the flag as it was, whereas a failure clears
        // it.
        if (data != null && data.data != null) {
            UserSession.getInstance().setHelpBuy(data.data.isProtocolAccepted());
        }
    }

}
