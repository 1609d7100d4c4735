/*
 * Fetches court data for a given URL and exposes it as LiveData, passing the shared
 * CommonResponseCallback rather than a dedicated callback class.
 */
package com.cylavik.cspsdk.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.cspsdk.model.gson.BaomaiCourtModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.CommonResponseCallback;
import com.cylavik.cspsdk.api.ApiClient;

public class BaomaiCourtRepository {
    private ApiClient api;

    public BaomaiCourtRepository(ApiClient api) {
        this.api = api;
    }

    public LiveData<BaseResponse<BaomaiCourtModel>> getBaomaiCourt(String url) {
        // A fresh LiveData per call that holds no value when returned; only the callback is given
        // a way to fill it later.
        final MutableLiveData<BaseResponse<BaomaiCourtModel>> liveData = new MutableLiveData<>();
        api.getBaomaiCourt(url, new CommonResponseCallback<>(liveData));
        return liveData;
    }
}
