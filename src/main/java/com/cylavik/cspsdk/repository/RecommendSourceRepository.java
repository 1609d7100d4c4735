package com.cylavik.cspsdk.repository;

import androidx.lifecycle.LiveData;

import com.cylavik.cspsdk.model.gson.RecommendSourceModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.api.ApiClient;

public class RecommendSourceRepository {
    private ApiClient api;

    public RecommendSourceRepository(ApiClient api) {
        this.api = api;
    }

    /**
     * type is passed as an int with no range check. The LiveData comes straight from getService().
     */
    public LiveData<BaseResponse<RecommendSourceModel>> getRecommendSource(String clueId, int type) {
        return api.getService()
                .getRecommendSource(clueId, type);
    }
}
