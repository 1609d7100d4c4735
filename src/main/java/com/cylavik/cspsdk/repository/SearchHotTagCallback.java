/*
 * Posts the hot tag request's outcome into a MutableLiveData for SearchRepository.getHotTags. On
 * success the server response is posted unchanged, and on failure a new BaseResponse that carries
 * only the code and message.
 */
package com.cylavik.cspsdk.repository;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.cspsdk.model.gson.SearchHotTagModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseBase;
import com.cylavik.cspsdk.network.base.ResponseCallback;

class SearchHotTagCallback extends ResponseCallback<BaseResponse<SearchHotTagModel>> {
    final SearchRepository repository;
    final MutableLiveData liveData;

    SearchHotTagCallback(SearchRepository repository, MutableLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    protected void onFail(int code, String message) {
        // data is not set on this response, so observers must check code before they read the tag
        // model.
        ResponseBase response = new BaseResponse<>();
        response.code = code;
        response.message = message;
        // postValue can be called from a background thread, and observers receive the value on the
        // main thread.
        liveData.postValue(response);
    }

    @Override
    protected void onSuccess(BaseResponse<SearchHotTagModel> response) {
        liveData.postValue(response);
    }
}
