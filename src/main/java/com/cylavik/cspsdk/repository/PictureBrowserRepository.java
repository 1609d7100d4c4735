package com.cylavik.cspsdk.repository;

import androidx.lifecycle.LiveData;

import com.cylavik.cspsdk.model.gson.PictureBrowserModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.api.ApiClient;

public class PictureBrowserRepository {
    private ApiClient api;

    public PictureBrowserRepository(ApiClient api) {
        this.api = api;
    }

    /**
     * Returns the client's LiveData directly; obraVikId is not checked for null or empty.
     */
    public LiveData<BaseResponse<PictureBrowserModel>> getPictureBrowser(String obraVikId) {
        return api.getService()
                .getTypedCarImages(obraVikId);
    }
}
