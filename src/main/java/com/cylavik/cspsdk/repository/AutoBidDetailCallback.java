/*
 * Carries the outcome of an auto-bid detail request into the MutableLiveData that
 * AutoBidRepository.getAutoBidDetail returns, so its observers see either the server's
 * BaseResponse or one built from the failure.
 */
package com.cylavik.cspsdk.repository;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.cspsdk.model.gson.AutoBidDetailModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

class AutoBidDetailCallback extends ResponseCallback<BaseResponse<AutoBidDetailModel>> {

    final AutoBidRepository repository;
    final MutableLiveData<BaseResponse<AutoBidDetailModel>> liveData;

    AutoBidDetailCallback(AutoBidRepository repository,
            MutableLiveData<BaseResponse<AutoBidDetailModel>> liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    protected void onFail(int errorCode, String errorInfo) {
        // Failures go through the same LiveData as successes, as a new BaseResponse holding only
        // errorCode and errorInfo, so one observer handles both outcomes.
        BaseResponse<AutoBidDetailModel> response = new BaseResponse<>();
        response.code = errorCode;
        response.message = errorInfo;
        liveData.postValue(response);
    }

    @Override
    protected void onSuccess(BaseResponse<AutoBidDetailModel> autoBidDetailModelBaseResponse) {
        liveData.postValue(autoBidDetailModelBaseResponse);
    }
}
