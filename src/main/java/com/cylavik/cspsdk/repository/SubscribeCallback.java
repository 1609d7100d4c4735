/*
 * Fills the LiveData that SubscribeRepository.fetchSubscribe returned. Success posts the response
 * unchanged; failure posts a new response holding only the code and message. Observers therefore
 * see one type for both outcomes.
 */
package com.cylavik.cspsdk.repository;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.cspsdk.model.gson.SubscribeModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

class SubscribeCallback extends ResponseCallback<BaseResponse<SubscribeModel>> {

    final SubscribeRepository repository;
    final MutableLiveData liveData;

    SubscribeCallback(SubscribeRepository repository, MutableLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    protected void onFail(int code, String message) {
        BaseResponse response = new BaseResponse();
        response.code = code;
        response.message = message;
        // postValue may be called off the main thread; observers receive the value on the main
        // thread.
        liveData.postValue(response);
    }

    @Override
    protected void onSuccess(BaseResponse<SubscribeModel> data) {
        liveData.postValue(data);
    }

}
