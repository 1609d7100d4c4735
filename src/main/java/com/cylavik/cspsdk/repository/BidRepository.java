/*
 * Order-level bid actions: fetching the deal phone, fetching the cancel-bid message and sending a
 * bid update. Each is a thin pass-through to the service that hands back the service's LiveData.
 */
package com.cylavik.cspsdk.repository;

import androidx.lifecycle.LiveData;

import com.cylavik.cspsdk.model.gson.CancelBidModel;
import com.cylavik.cspsdk.model.gson.PhoneModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.api.ApiClient;

/**
 * Every method builds its request through getService() and returns the resulting LiveData
 * unchanged.
 */
public class BidRepository {

    private final ApiClient api;

    public BidRepository(ApiClient client) {
        this.api = client;
    }

    public LiveData<BaseResponse<PhoneModel>> getPhone(String orderId,
            String slot,
            String scene) {
        return api.getService().getDealOrderPhone(orderId, slot, scene);
    }

    public LiveData<BaseResponse<CancelBidModel>> cancelBid(String orderId) {
        return api.getService().getCancelBidMessage(orderId);
    }

    public LiveData<BaseResponse<Void>> updateBid(String orderId,
            String clueId,
            int isLeaveBid) {
        // updateBid forwards to the service's cancelBid, passing isLeaveBid through as the same
        // int it received.
        return api.getService().cancelBid(orderId, clueId, isLeaveBid);
    }
}
