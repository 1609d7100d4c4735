package com.cylavik.cspsdk.repository;

import androidx.lifecycle.LiveData;

import com.cylavik.cspsdk.model.gson.SelectTagModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.api.ApiClient;

/**
 * Both ids pass through getService() unchanged, and the api's LiveData is returned as is.
 */
public class SelectTagRepository {
    private ApiClient api;

    public SelectTagRepository(ApiClient api) {
        this.api = api;
    }

    public LiveData<BaseResponse<SelectTagModel>> getSelectTags(String recommendId, String tagId) {
        return api.getService().getSelectTags(recommendId, tagId);
    }

}
