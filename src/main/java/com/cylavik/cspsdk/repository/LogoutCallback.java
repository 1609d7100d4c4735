/*
 * Receives the logout answer for MineRepository.logout and ignores it: onFail and onSuccess are
 * both empty, so neither outcome reaches any caller or changes any state.
 */
package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.model.gson.LogoutModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

class LogoutCallback extends ResponseCallback<BaseResponse<LogoutModel>> {

    final MineRepository repository;

    LogoutCallback(MineRepository repository) {
        this.repository = repository;
    }

    @Override
    protected void onFail(int errorCode, String errorInfo) {
    }

    @Override
    protected void onSuccess(BaseResponse<LogoutModel> logoutModelBaseResponse) {
    }
}
