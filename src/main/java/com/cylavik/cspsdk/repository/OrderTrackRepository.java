package com.cylavik.cspsdk.repository;

import androidx.lifecycle.LiveData;

import com.cylavik.cspsdk.model.gson.OrderTrackModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.api.ApiClient;

public class OrderTrackRepository {
    private final ApiClient api;

    public OrderTrackRepository(ApiClient client) {
        this.api = client;
    }

    /**
     * All four strings go to getOrderTrack unchanged via getService(). The returned LiveData is
     * the client's own.
     */
    public LiveData<BaseResponse<OrderTrackModel>> getOrderTrack(String orderId,
            String orderStatus, String cartype, String isNewApp) {
        return api.getService()
                .getOrderTracking(orderId, orderStatus, cartype, isNewApp);
    }
}
