/*
 * Passes the confirm-protocol result to the LiveData that
 * ConfirmProtocolRepository.getConfirmProtocol returned. Both outcomes are posted as a
 * BaseResponse, so observers need only one code path.
 */
package com.cylavik.cspsdk.repository;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.cspsdk.model.gson.ConfirmProtocolModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

class ConfirmProtocolCallback extends ResponseCallback<BaseResponse<ConfirmProtocolModel>> {

    final ConfirmProtocolRepository repository;
    final MutableLiveData<BaseResponse<ConfirmProtocolModel>> liveData;

    ConfirmProtocolCallback(ConfirmProtocolRepository repository, MutableLiveData<BaseResponse<ConfirmProtocolModel>> liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    protected void onFail(int errorCode, String errorInfo) {
        // A failure becomes a new BaseResponse carrying only errorCode and errorInfo, posted where
        // a server answer would go.
        BaseResponse<ConfirmProtocolModel> response = new BaseResponse<>();
        response.code = errorCode;
        response.message = errorInfo;
        liveData.postValue(response);
    }

    @Override
    protected void onSuccess(BaseResponse<ConfirmProtocolModel> confirmProtocolModelBaseResponse) {
        // Server answers are posted unchanged; no code or data check is done here.
        liveData.postValue(confirmProtocolModelBaseResponse);
    }
}
