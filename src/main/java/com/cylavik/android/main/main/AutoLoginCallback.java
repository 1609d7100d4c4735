/*
 * Handles the result of the login refresh that MainInitService.requestAutoLogin starts, then asks
 * JsActionRegistry to refresh user info in both cases. On failure the shared UserSession has its
 * expiry set to 0 and is cleared. On success the login is saved from the response's userId, token
 * and expiry.
 */
package com.cylavik.android.main.main;

import com.cylavik.biz_common.other.action.JsActionRegistry;
import com.cylavik.cspsdk.common.Logger;
import com.cylavik.cspsdk.model.gson.LoginModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

class AutoLoginCallback extends ResponseCallback<BaseResponse<LoginModel>> {

    final MainInitService manager;

    AutoLoginCallback(MainInitService manager) {
        this.manager = manager;
    }

    @Override
    protected void onFail(int errorCode, String errorMsg) {
        com.cylavik.cspsdk.common.UserSession.getInstance().setExpiresIn(0L);
        com.cylavik.cspsdk.common.UserSession.getInstance().clear();
        JsActionRegistry.getInstance().refreshUserInfo();
        Logger.debug(MainInitService.TAG, "autoLogin fail");
    }

    @Override
    protected void onSuccess(BaseResponse<LoginModel> loginResponse) {
        // The response carries no phone, so the phone already held in the session is saved again
        // with the new credentials.
        com.cylavik.cspsdk.common.UserSession.getInstance().saveLogin(
                com.cylavik.cspsdk.common.UserSession.getInstance().getPhone(),
                loginResponse.data.userId,
                loginResponse.data.accessToken,
                loginResponse.data.expiresIn);
        JsActionRegistry.getInstance().refreshUserInfo();
        Logger.debug(MainInitService.TAG, "autoLogin success");
    }
}
