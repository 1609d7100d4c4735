/*
 * Starts auto-bid requests on the injected ApiClient and returns a new MutableLiveData per call,
 * which the matching callback fills once the client answers. The LiveData is returned before any
 * result exists, so callers must observe it rather than read its value at once.
 */
package com.cylavik.cspsdk.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.cspsdk.model.gson.AutoBidDetailModel;
import com.cylavik.cspsdk.model.gson.NormalModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.api.ApiClient;

public class AutoBidRepository {
    private ApiClient api;

    public AutoBidRepository(ApiClient api) {
        this.api = api;
    }

    public LiveData<BaseResponse<AutoBidDetailModel>> getAutoBidDetail(String param) {
        // Each call gets its own LiveData, so the results of two requests in flight never mix.
        final MutableLiveData<BaseResponse<AutoBidDetailModel>> liveData = new MutableLiveData<>();
        api.getAutoBidDetail(param, new AutoBidDetailCallback(this, liveData));
        return liveData;
    }

    /**
     * Failures carry no error details here, because NormalCallback2 hands liveData.getValue() back
     * instead of building a response.
     */
    public LiveData<BaseResponse<NormalModel>> getNormalBid(String param) {
        final MutableLiveData<BaseResponse<NormalModel>> liveData = new MutableLiveData<>();
        api.queryNormal(param, new NormalCallback2(this, liveData));
        return liveData;
    }
}
