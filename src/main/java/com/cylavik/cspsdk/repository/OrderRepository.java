package com.cylavik.cspsdk.repository;

import androidx.lifecycle.LiveData;

import com.cylavik.cspsdk.model.gson.OrderDetailModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.api.ApiClient;

public class OrderRepository {
    private final ApiClient api;

    public OrderRepository(ApiClient client) {
        this.api = client;
    }

    /**
     * Returns the LiveData that getService() produces for this call. This class adds no null or
     * error handling of its own.
     */
    public LiveData<BaseResponse<OrderDetailModel>> fetchOrder(String orderId,
            String clueId, String obraVikId, String cartype, String path, String style) {
        return api.getService()
                .getOrderInfo(orderId, clueId, obraVikId, cartype, path, style);
    }

    public LiveData<BaseResponse<OrderDetailModel>> fetchOrderByCode(String clueId,
            String orderId) {
        return api.getService().getHistoryOrderDetail(clueId, orderId);
    }
}
