/*
 * Posts the init request's outcome into a MutableLiveData. On success the server's BaseResponse is
 * posted unchanged, and on failure a new BaseResponse that holds only the code and message, so
 * observers handle both cases as one type.
 */
package com.cylavik.cspsdk.repository;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.cspsdk.model.gson.InitModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseBase;
import com.cylavik.cspsdk.network.base.ResponseCallback;

class InitCallback2 extends ResponseCallback<BaseResponse<InitModel>> {
    final InitRepository2 repository;
    final MutableLiveData liveData;

    InitCallback2(InitRepository2 repository, MutableLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    protected void onFail(int code, String message) {
        // data is left unset, so an observer can tell failure from success by code without getting
        // a null response object.
        ResponseBase response = new BaseResponse<>();
        response.code = code;
        response.message = message;
        // postValue lets this run on any thread, and the value is delivered to observers on the
        // main thread.
        liveData.postValue(response);
    }

    @Override
    protected void onSuccess(BaseResponse<InitModel> response) {
        liveData.postValue(response);
    }
}
