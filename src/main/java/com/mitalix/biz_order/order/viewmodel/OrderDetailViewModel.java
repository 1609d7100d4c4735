/*
 * Fetches order detail and recommended listings by delegating to two repositories, both obtained
 * from ComponentHolder in the constructor. Each method returns the repository's LiveData directly,
 * so callers observe it for the BaseResponse. The class does not extend the lifecycle ViewModel,
 * so it is a plain object whose lifetime is set by whoever creates it.
 */
package com.mitalix.biz_order.order.viewmodel;

import androidx.lifecycle.LiveData;

import com.cylavik.cspsdk.di.ComponentHolder;
import com.cylavik.cspsdk.model.gson.OrderDetailModel;
import com.cylavik.cspsdk.model.gson.RecommendSourceModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.repository.OrderRepository;
import com.cylavik.cspsdk.repository.RecommendSourceRepository;

/**
 * 订单详情数据获取
 */
public class OrderDetailViewModel {

    private final OrderRepository orderRepository;
    private final RecommendSourceRepository recommendRepository;

    /**
     * Both repositories are fetched once here and then reused by every call on this instance.
     */
    public OrderDetailViewModel() {
        this.orderRepository = ComponentHolder.getComponent().orderRepository();
        this.recommendRepository = ComponentHolder.getComponent().recommendSourceRepository();
    }

    /**
     * 拉取订单详情
     */
    public LiveData<BaseResponse<OrderDetailModel>> fetchOrderDetail(
            String carId, String bidId, String orderId, String otherId, String channelId, String pageId) {
        return orderRepository.fetchOrder(carId, bidId, orderId, otherId, channelId, pageId);
    }

    /**
     * 拉取订单详情
     */
    public LiveData<BaseResponse<OrderDetailModel>> fetchOrderDetailBrief(
            String carId, String bidId) {
        // Takes only carId and bidId, and goes through fetchOrderByCode instead of the
        // six-argument fetchOrder, yet returns the same OrderDetailModel type.
        return orderRepository.fetchOrderByCode(carId, bidId);
    }

    /**
     * 拉取推荐源
     */
    public LiveData<BaseResponse<RecommendSourceModel>> fetchRecommendSource(String recommendSourceId, int source) {
        // Both arguments reach the repository unchanged; nothing here checks or caches the result.
        return recommendRepository.getRecommendSource(recommendSourceId, source);
    }
}
