/*
 * Wraps three ApiClient calls so that each returns a new LiveData at once and fills it later. Each
 * callback posts either the reply or a response holding only the code and message. Nothing is kept
 * between calls, so each call makes a new request.
 */
package com.cylavik.cspsdk.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.cspsdk.model.gson.NormalModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.api.ApiClient;

public class SourceRepository {


    private ApiClient apiService;

    public SourceRepository(ApiClient apiService) {
        this.apiService = apiService;
    }

    public LiveData<BaseResponse<ListSourceModel>> fetchSourceList(int pageNo, int pageSize) {
        MutableLiveData<BaseResponse<ListSourceModel>> liveData = new MutableLiveData<>();
        apiService.getSourcesByPage(pageNo, pageSize, new ListSourceCallback(this, liveData));
        return liveData;
    }

    public LiveData<BaseResponse<NormalModel>> fetchDetail(String key) {
        MutableLiveData<BaseResponse<NormalModel>> liveData = new MutableLiveData<>();
        // fetchDetail sends the key to queryNormalByKey and gets its result through
        // NormalCallback.
        apiService.queryNormalByKey(key, new NormalCallback(this, liveData));
        return liveData;
    }

    public LiveData<BaseResponse<NormalModel>> fetchNormal(String key) {
        MutableLiveData<BaseResponse<NormalModel>> liveData = new MutableLiveData<>();
        // fetchNormal sends the key to apiService.unsubscribe, and NormalCallbackTwo posts the
        // result the same way NormalCallback does.
        apiService.unsubscribe(key, new NormalCallbackTwo(this, liveData));
        return liveData;
    }
}
