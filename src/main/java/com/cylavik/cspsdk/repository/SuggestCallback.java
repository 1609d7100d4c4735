/*
 * Posts only a String into the LiveData: the failure message, or response.message on success.
 * Response data and the code are not passed on, so the value alone does not tell the two outcomes
 * apart.
 */
package com.cylavik.cspsdk.repository;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

class SuggestCallback extends ResponseCallback<BaseResponse<String>> {
    final SuggestRepository repository;
    final MutableLiveData liveData;

    SuggestCallback(SuggestRepository repository, MutableLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    protected void onFail(int code, String message) {
        // postValue can be called off the main thread, and observers receive the string on the
        // main thread.
        liveData.postValue(message);
    }

    @Override
    protected void onSuccess(BaseResponse<String> response) {
        liveData.postValue(response.message);
    }
}
