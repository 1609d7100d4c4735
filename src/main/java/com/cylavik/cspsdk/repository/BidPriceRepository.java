/*
 * Groups bid price queries. Buy-price detail goes through the injected ApiClient with
 * BuyPricesDetailCallback, and bid rank goes through ApiClient.getInstance() with BidRankCallback.
 * The bid entity comes straight from the service's own LiveData. The first two create their own
 * MutableLiveData and return it before the answer arrives.
 */
package com.cylavik.cspsdk.repository;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.cspsdk.model.entity.BidEntity;
import com.cylavik.cspsdk.model.gson.BidRankModel;
import com.cylavik.cspsdk.model.gson.BuyPricesDetailModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.api.ApiClient;

public class BidPriceRepository {
    private ApiClient api;

    public BidPriceRepository(ApiClient api) {
        this.api = api;
    }

    public LiveData<BaseResponse<BuyPricesDetailModel>> getBuyPricesDetail(String clueId, String cartype, String from,
                                                                           String extraCarLevel, String bidtype) {
        final MutableLiveData<BaseResponse<BuyPricesDetailModel>> liveData = new MutableLiveData<>();
        // All five strings are forwarded unchanged; failures arrive as a BaseResponse with code
        // and message rather than as null.
        api.getBuyPrices(clueId, cartype, from, extraCarLevel, bidtype, new BuyPricesDetailCallback(this, liveData));
        return liveData;
    }

    public LiveData<BidRankModel> getBidRank(String clueId, String source) {
        final MutableLiveData<BidRankModel> liveData = new MutableLiveData<>();
        // no request without a clue id
        if (!TextUtils.isEmpty(clueId)) {
            // Uses the client from ApiClient.getInstance(), not the injected api field.
            ApiClient.getInstance()
                    .getBidRank(clueId, source, new BidRankCallback(this, liveData));
        }
        // With a null or empty clueId no request is made, and nothing else holds this LiveData, so
        // it never receives a value and observers hear nothing.
        return liveData;
    }

    public LiveData<BaseResponse<BidEntity>> getBidEntity(String clueId, String slot, String from) {
        // Also bypasses the injected api field, and unlike getBidRank it goes through
        // getService().
        return ApiClient.getInstance()
                .getService().getBidEntity(clueId, slot, from);
    }

}
