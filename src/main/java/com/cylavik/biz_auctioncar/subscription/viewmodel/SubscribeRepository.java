package com.cylavik.biz_auctioncar.subscription.viewmodel;

import androidx.lifecycle.LiveData;

import com.cylavik.cspsdk.api.ApiService;
import com.cylavik.cspsdk.model.gson.HomeSubscribeModel;
import com.cylavik.cspsdk.model.gson.NormalModel;
import com.cylavik.cspsdk.network.base.BaseResponse;

/**
 * Subscription data source of the subscribe tab, over the app's API service.
 */
public class SubscribeRepository {

    private final ApiService apiService;

    public SubscribeRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    /** One page of the cars of a subscription group, in the given order. */
    public LiveData<BaseResponse<HomeSubscribeModel>> fetchSourceList(String page, int pageSize, String groupId, String order) {
        return apiService.getSubscribesByGroup(page, pageSize, groupId, order);
    }

    public LiveData<BaseResponse<NormalModel>> deleteGroup(String groupId) {
        return apiService.deleteSubscribe(groupId);
    }

    public LiveData<BaseResponse<NormalModel>> updateGroupTitle(String groupId, String title) {
        return apiService.renameGroup(groupId, title);
    }
}
