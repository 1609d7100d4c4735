/*
 * Carries the promotion result into the LiveData from PromotionRepository.getPromotion, so
 * observers get a BaseResponse for success and failure alike and can tell them apart by code.
 */
package com.cylavik.cspsdk.repository;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.cspsdk.model.gson.PromotionModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

class PromotionCallback extends ResponseCallback<BaseResponse<PromotionModel>> {
    final PromotionRepository repository;
    final MutableLiveData<BaseResponse<PromotionModel>> liveData;

    PromotionCallback(PromotionRepository repository,
            MutableLiveData<BaseResponse<PromotionModel>> liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    protected void onFail(int errorCode, String errorInfo) {
        // Builds a fresh BaseResponse from errorCode and errorInfo, because there is no server
        // response to forward on failure.
        BaseResponse<PromotionModel> response = new BaseResponse<>();
        response.code = errorCode;
        response.message = errorInfo;
        liveData.postValue(response);
    }

    @Override
    protected void onSuccess(BaseResponse<PromotionModel> promotionModelBaseResponse) {
        // The server's response goes out as is.
        liveData.postValue(promotionModelBaseResponse);
    }
}
