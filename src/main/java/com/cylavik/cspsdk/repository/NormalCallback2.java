/*
 * Carries the normal-bid query result into the LiveData from AutoBidRepository.getNormalBid; a
 * successful response is posted unchanged.
 */
package com.cylavik.cspsdk.repository;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.cspsdk.model.gson.NormalModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

class NormalCallback2 extends ResponseCallback<BaseResponse<NormalModel>> {
    final AutoBidRepository repository;

    /**
     * getNormalBid creates this LiveData fresh, so getValue() returns null unless an earlier post
     * has already been applied.
     */
    final MutableLiveData<BaseResponse<NormalModel>> liveData;

    NormalCallback2(AutoBidRepository repository, MutableLiveData<BaseResponse<NormalModel>> liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    protected void onFail(int errorCode, String errorInfo) {
        // Unlike AutoBidDetailCallback, a failure here carries no code or message; liveData.getValue() is
        // posted back to liveData.
        liveData.postValue(liveData.getValue());
    }

    @Override
    protected void onSuccess(BaseResponse<NormalModel> normalModelBaseResponse) {
        liveData.postValue(normalModelBaseResponse);
    }
}
