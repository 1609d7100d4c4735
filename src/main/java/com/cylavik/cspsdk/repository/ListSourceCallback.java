/*
 * Fills the LiveData that SourceRepository.fetchSourceList returned. Success posts the response
 * unchanged; failure posts a new response holding only the code and message. Observers therefore
 * check code rather than wait for a separate error signal.
 */
package com.cylavik.cspsdk.repository;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

class ListSourceCallback extends ResponseCallback<BaseResponse<ListSourceModel>> {

    final SourceRepository repository;
    final MutableLiveData liveData;

    ListSourceCallback(SourceRepository repository, MutableLiveData liveData) {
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
    protected void onSuccess(BaseResponse<ListSourceModel> data) {
        liveData.postValue(data);
    }

}
