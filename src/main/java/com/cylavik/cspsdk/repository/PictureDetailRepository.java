package com.cylavik.cspsdk.repository;

import androidx.lifecycle.LiveData;

import com.cylavik.cspsdk.model.gson.PictureDetailModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.api.ApiClient;

public class PictureDetailRepository {
    private ApiClient api;

    public PictureDetailRepository(ApiClient api) {
        this.api = api;
    }

    /**
     * limit and offset are passed through unchecked. No paging arithmetic happens here;
     * getService() builds the request.
     */
    public LiveData<BaseResponse<PictureDetailModel>> getPictureDetail(String clueId,
            int limit,
            int offset, String source, String type, String cartype) {
        return api.getService()
                .getCarImageDetail(clueId, limit, offset, source, type, cartype);
    }
}
