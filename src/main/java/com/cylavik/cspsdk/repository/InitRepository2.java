/*
 * Exposes two startup requests as LiveData, each backed by a new MutableLiveData and filled in by
 * its own callback. getInit goes through InitRepository's singleton, while getInitImage uses the
 * injected ApiClient.
 */
package com.cylavik.cspsdk.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.cspsdk.model.gson.InitImageModel;
import com.cylavik.cspsdk.model.gson.InitModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.api.ApiClient;

public class InitRepository2 {
    private final ApiClient api;

    public InitRepository2(ApiClient api) {
        this.api = api;
    }

    public LiveData<BaseResponse<InitModel>> getInit() {
        MutableLiveData<BaseResponse<InitModel>> liveData = new MutableLiveData<>();
        // This request goes through InitRepository.getInstance(), not the injected api, so the
        // client passed to the constructor plays no part here.
        InitRepository.getInstance().requestInit(new InitCallback2(this, liveData));
        return liveData;
    }

    public LiveData<BaseResponse<InitImageModel>> getInitImage() {
        MutableLiveData<BaseResponse<InitImageModel>> liveData = new MutableLiveData<>();
        // InitImageCallback posts either the server response or a code-and-message failure into
        // the LiveData returned below.
        api.getInitImage(new InitImageCallback(this, liveData));
        return liveData;
    }
}
