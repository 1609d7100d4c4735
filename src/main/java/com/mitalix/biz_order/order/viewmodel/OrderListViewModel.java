/*
 * Fetches order tabs, pages of orders and order updates. Every call fetches the ApiClient
 * singleton and its service afresh, then returns the service's LiveData as is. No state is kept
 * between calls.
 */
package com.mitalix.biz_order.order.viewmodel;

import androidx.lifecycle.LiveData;

import com.cylavik.cspsdk.model.gson.OrderListModel;
import com.cylavik.cspsdk.model.gson.OrderTabListModel;
import com.cylavik.cspsdk.model.gson.OrderUpdateModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.repository.BidRepository;
import com.cylavik.cspsdk.api.ApiClient;

/**
 * 订单列表数据获取
 */
public class OrderListViewModel {

    public OrderListViewModel(BidRepository bidRepository) {
    }

    public LiveData<BaseResponse<OrderTabListModel>> fetchOrderTabs() {
        return ApiClient.getInstance().getService().getOrderTabs();
    }

    public LiveData<BaseResponse<OrderListModel>> fetchOrderList(String channelId, String pageId, int offset) {
        // Asks for a page of 10 orders starting at offset. fetchOrderListByType, by contrast,
        // sends no page size.
        return ApiClient.getInstance().getService().getOrderList(channelId, pageId, offset, 10);
    }

    public LiveData<BaseResponse<OrderListModel>> fetchOrderListByType(String channelId, int offset) {
        return ApiClient.getInstance().getService().getOrderListByType(channelId, offset);
    }

    public LiveData<BaseResponse<OrderUpdateModel>> updateOrder(
            String cityId, String dealerId, String smsVin, String smsStatus,
            String adviceUserId, String adviceRoleId) {
        // The six Strings reach the service in the order they arrive. Swapping two of them at a
        // call site still compiles, so the argument order must be checked by hand.
        return ApiClient.getInstance().getService().updateOrder(
                cityId, dealerId, smsVin, smsStatus, adviceUserId, adviceRoleId
        );
    }
}
