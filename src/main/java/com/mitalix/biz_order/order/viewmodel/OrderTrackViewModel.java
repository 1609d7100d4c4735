/*
 * Fetches tracking data for one order through an OrderTrackRepository supplied by the caller, and
 * returns the repository's LiveData unchanged.
 */
package com.mitalix.biz_order.order.viewmodel;

import androidx.lifecycle.LiveData;

import com.cylavik.cspsdk.model.gson.OrderTrackModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.repository.OrderTrackRepository;

/**
 * 订单跟踪数据获取
 */
public class OrderTrackViewModel {

    private final OrderTrackRepository repository;

    public OrderTrackViewModel(OrderTrackRepository repository) {
        this.repository = repository;
    }

    /**
     * All four identifiers are passed through in the same order, with no checks.
     */
    public LiveData<BaseResponse<OrderTrackModel>> fetchOrderTrack(String orderId, String userId, String cityCode, String rhId) {
        return repository.getOrderTrack(orderId, userId, cityCode, rhId);
    }
}
