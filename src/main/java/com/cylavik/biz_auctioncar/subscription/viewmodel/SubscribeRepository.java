package com.cylavik.biz_auctioncar.subscription.viewmodel;

import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSON;
import com.cylavik.cspsdk.api.ApiClient;
import com.cylavik.cspsdk.api.ApiService;
import com.cylavik.cspsdk.model.gson.HomeSubscribeModel;
import com.cylavik.cspsdk.model.gson.NormalModel;
import com.cylavik.cspsdk.model.gson.SubscribeModel;
import com.cylavik.cspsdk.model.gson.SubscribeUpdateModel;
import com.cylavik.cspsdk.model.options.OptionModel;
import com.cylavik.cspsdk.network.base.BaseResponse;

import java.util.HashMap;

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

    /** The filter editor's options. */
    public LiveData<BaseResponse<OptionModel>> getOptions() {
        return new com.cylavik.cspsdk.repository.SubscribeRepository(ApiClient.getInstance()).fetchOptions();
    }

    /** The saved conditions of a subscription group. */
    public LiveData<BaseResponse<SubscribeModel>> getSubscribeDetail(String groupId) {
        return new com.cylavik.cspsdk.repository.SubscribeRepository(ApiClient.getInstance()).fetchSubscribe(groupId);
    }

    /** Saves the chosen conditions (with "groupId" to change an existing group) as one JSON parameter. */
    public LiveData<BaseResponse<SubscribeUpdateModel>> submitSubscribe(HashMap<String, String> params) {
        return apiService.updateSubscribeByParam(JSON.toJSONString(params));
    }

    public LiveData<BaseResponse<NormalModel>> deleteGroup(String groupId) {
        return apiService.deleteSubscribe(groupId);
    }

    public LiveData<BaseResponse<NormalModel>> updateGroupTitle(String groupId, String title) {
        return apiService.renameGroup(groupId, title);
    }
}
