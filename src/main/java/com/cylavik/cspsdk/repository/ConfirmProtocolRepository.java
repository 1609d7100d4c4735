package com.cylavik.cspsdk.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.r;

import com.cylavik.cspsdk.model.gson.ConfirmProtocolModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.api.ApiClient;

public class ConfirmProtocolRepository {
    private ApiClient api;

    public ConfirmProtocolRepository(ApiClient api) {
        this.api = api;
    }

    /**
     * param is passed through unchanged. Failures reach the holder as a BaseResponse with code and
     * message.
     */
    public LiveData<BaseResponse<ConfirmProtocolModel>> getConfirmProtocol(String param) {
        final r<BaseResponse<ConfirmProtocolModel>> liveData = new r<>();
        api.confirmProtocol(param, new ConfirmProtocolCallback(this, liveData));
        return liveData;
    }
}
