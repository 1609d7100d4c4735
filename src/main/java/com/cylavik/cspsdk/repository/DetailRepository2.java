/*
 * Forwards detail lookups to the API service, either by id or by code, and returns the service's
 * LiveData directly.
 */
package com.cylavik.cspsdk.repository;

import androidx.lifecycle.LiveData;

import com.cylavik.cspsdk.model.entity.DetailEntity;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.api.ApiClient;

public class DetailRepository2 {
    private ApiClient api;

    public DetailRepository2(ApiClient api) {
        this.api = api;
    }

    /**
     * The arguments go to the service in the order id, channel, type, which must match the service
     * method's parameter order.
     */
    public LiveData<BaseResponse<DetailEntity>> getDetail(String id, String channel, String type) {
        return api.getService().getDetail(id, channel, type);
    }

    // The second argument is not sent
    public LiveData<BaseResponse<DetailEntity>> refreshDetail(String code, String recId, String channel) {
        // Only code and channel reach the service, so calls that differ only in recId send the
        // same request.
        return api.getService().getDetailByCode(code, channel);
    }
}
