/*
 * Sends the confirm-protocol request through the injected ApiClient and returns a LiveData that
 * ConfirmProtocolCallback fills later.
 */
package com.cylavik.cspsdk.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.cspsdk.model.gson.ConfirmProtocolModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.api.ApiClient;

public class ConfirmProtocolRepository {
    private ApiClient api;

    public ConfirmProtocolRepository(ApiClient api) {
        this.api = api;
    }

    public LiveData<BaseResponse<ConfirmProtocolModel>> getConfirmProtocol(String param) {
        final MutableLiveData<BaseResponse<ConfirmProtocolModel>> liveData = new MutableLiveData<>();
        // The LiveData is empty when returned; observe it instead of reading getValue() straight
        // away.
        api.confirmProtocol(param, new ConfirmProtocolCallback(this, liveData));
        return liveData;
    }
}
