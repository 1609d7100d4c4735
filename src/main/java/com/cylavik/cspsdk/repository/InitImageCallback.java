/*
 * Posts the init image request's outcome into a MutableLiveData. On success the server's
 * BaseResponse is posted unchanged, and on failure a new BaseResponse that holds only the code and
 * message, so observers get the same type either way.
 */
package com.cylavik.cspsdk.repository;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.cspsdk.model.gson.InitImageModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseBase;
import com.cylavik.cspsdk.network.base.ResponseCallback;

class InitImageCallback extends ResponseCallback<BaseResponse<InitImageModel>> {
    final InitRepository2 repository;
    final MutableLiveData liveData;

    InitImageCallback(InitRepository2 repository, MutableLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    protected void onFail(int code, String message) {
        // No data is set on this response, so observers have to check code before they read the
        // image model.
        ResponseBase response = new BaseResponse<>();
        response.code = code;
        response.message = message;
        // postValue is safe from a background callback, and LiveData delivers the value on the
        // main thread.
        liveData.postValue(response);
    }

    @Override
    protected void onSuccess(BaseResponse<InitImageModel> response) {
        liveData.postValue(response);
    }
}
