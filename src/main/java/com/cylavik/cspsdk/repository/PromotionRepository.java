/*
 * Requests promotion data for a clue through the injected ApiClient and returns a LiveData that
 * PromotionCallback fills later.
 */
package com.cylavik.cspsdk.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.cspsdk.model.gson.PromotionModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.api.ApiClient;

public class PromotionRepository {

    private ApiClient api;

    public PromotionRepository(ApiClient api) {
        this.api = api;
    }

    public LiveData<BaseResponse<PromotionModel>> getPromotion(String clueId, String obraVikId) {
        final MutableLiveData<BaseResponse<PromotionModel>> liveData = new MutableLiveData<>();
        // clueId and obraVikId are forwarded unchecked, and the LiveData holds no value until the
        // callback posts.
        api.getPromotion(clueId, obraVikId, new PromotionCallback(this, liveData));
        return liveData;
    }
}
