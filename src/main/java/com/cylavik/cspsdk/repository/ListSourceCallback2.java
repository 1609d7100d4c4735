/*
 * Posts a filtered source list outcome into a MutableLiveData for SearchRepository.searchList. On
 * success the server response is posted unchanged, and on failure a new BaseResponse that carries
 * only the code and message, so observers get the same type either way.
 */
package com.cylavik.cspsdk.repository;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseBase;
import com.cylavik.cspsdk.network.base.ResponseCallback;

class ListSourceCallback2 extends ResponseCallback<BaseResponse<ListSourceModel>> {
    final SearchRepository repository;
    final MutableLiveData liveData;

    ListSourceCallback2(SearchRepository repository, MutableLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    protected void onFail(int code, String message) {
        // data stays unset here, so observers must check code before they read the list model.
        ResponseBase response = new BaseResponse<>();
        response.code = code;
        response.message = message;
        // postValue means this callback can run off the main thread, and LiveData delivers the
        // value on the main thread.
        liveData.postValue(response);
    }

    @Override
    protected void onSuccess(BaseResponse<ListSourceModel> response) {
        liveData.postValue(response);
    }
}
