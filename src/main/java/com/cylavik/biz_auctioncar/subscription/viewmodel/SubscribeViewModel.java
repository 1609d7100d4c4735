/*
 * Exposes subscription requests as LiveData for views. Options and single subscriptions go through
 * the injected repository, and getOptions also keeps its latest result in a field; the rest call
 * the shared API service directly.
 */
package com.cylavik.biz_auctioncar.subscription.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSON;
import com.cylavik.biz_common.other.event.SearchBarViewModel;
import com.cylavik.cspsdk.model.gson.HomeSubscribeModel;
import com.cylavik.cspsdk.model.gson.NormalModel;
import com.cylavik.cspsdk.model.gson.SubscribeModel;
import com.cylavik.cspsdk.model.gson.SubscribeUpdateModel;
import com.cylavik.cspsdk.model.options.OptionModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.repository.SubscribeRepository;
import com.cylavik.cspsdk.api.ApiClient;

import java.util.HashMap;

public class SubscribeViewModel extends ViewModel {

    private LiveData<BaseResponse<OptionModel>> options;
    private SubscribeRepository repository;
    public SearchBarViewModel searchBar;

    public SubscribeViewModel(SubscribeRepository repository) {
        this.repository = repository;
        // The search bar state is built once per view model, with three false flags and -1.
        this.searchBar = new SearchBarViewModel(false, false, false, -1);
    }

    /**
     * The whole map is sent as a single JSON string.
     */
    public LiveData<BaseResponse<SubscribeUpdateModel>> updateSubscribe(HashMap<String, String> map) {
        return ApiClient.getInstance().getService().update(JSON.toJSONString(map));
    }

    public LiveData<BaseResponse<OptionModel>> getOptions() {
        // Each call replaces the stored options LiveData with the repository's new result.
        options = repository.fetchOptions();
        return options;
    }

    public LiveData<BaseResponse<NormalModel>> queryNormal(String group) {
        return ApiClient.getInstance().getService().queryNormal(group);
    }


    /**
     * Calls the service's renameGroup with group and key as its two arguments, the same call the
     * settings screen uses to name a group.
     */
    public LiveData<BaseResponse<NormalModel>> queryNormalByKey(String group, String key) {
        return ApiClient.getInstance().getService().renameGroup(group, key);
    }

    public LiveData<BaseResponse<SubscribeModel>> getSubscribe(String groupId) {
        return repository.fetchSubscribe(groupId);
    }

    /**
     * Passes the city, coordinate type and position to the home subscription request unchanged.
     */
    public LiveData<BaseResponse<HomeSubscribeModel>> getHomeSubscribe(String city, int coordinateType,
                                                                       String longitude, String latitude) {
        return ApiClient.getInstance().getService().getHomeSubscribe(city, coordinateType, longitude, latitude);
    }
}
