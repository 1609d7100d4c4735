/*
 * Each method returns a new LiveData at once and starts an ApiClient request whose callback fills
 * it later. fetchOptions asks for the option list through OptionCallback, and fetchSubscribe sends
 * a body string through SubscribeCallback.
 */
package com.cylavik.cspsdk.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.cspsdk.model.gson.SubscribeModel;
import com.cylavik.cspsdk.model.options.OptionModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.api.ApiClient;

public class SubscribeRepository {


    private ApiClient apiService;

    public SubscribeRepository(ApiClient apiService) {
        this.apiService = apiService;
    }

    public LiveData<BaseResponse<OptionModel>> fetchOptions() {
        MutableLiveData<BaseResponse<OptionModel>> liveData = new MutableLiveData<>();
        apiService.getOptionList(new OptionCallback(this,liveData));
        return liveData;
    }
    public LiveData<BaseResponse<SubscribeModel>> fetchSubscribe(String body) {
        MutableLiveData<BaseResponse<SubscribeModel>> liveData = new MutableLiveData<>();
        // The body goes to apiService.subscribe as given; a failure reaches observers as a
        // response with only code and message set.
        apiService.subscribe(body,new SubscribeCallback(this, liveData));
        return liveData;
    }
}
