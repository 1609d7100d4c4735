/*
 * Car-source search and option fetching on the injected ApiClient. Each method makes a new
 * MutableLiveData, passes it to its callback and returns it at once. The list arrives as a full
 * BaseResponse and the options as a bare OptionModel with no error details.
 */
package com.cylavik.cspsdk.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.cspsdk.model.options.OptionModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.api.ApiClient;

import java.util.HashMap;

public class SourceRepository2 {
    private ApiClient api;

    public SourceRepository2(ApiClient api) {
        this.api = api;
    }

    public LiveData<BaseResponse<ListSourceModel>> getSourceList(HashMap<String, String> paramMap) {
        final MutableLiveData<BaseResponse<ListSourceModel>> liveData = new MutableLiveData<>();
        // paramMap is passed to searchCarSources as given; no keys are checked or added here.
        api.searchCarSources(paramMap, new SourceListCallback(this, liveData));
        return liveData;
    }

    public LiveData<OptionModel> getOptions(String param) {
        final MutableLiveData<OptionModel> liveData = new MutableLiveData<>();
        api.fetchOptions(param, new SourceOptionCallback(this, liveData));
        return liveData;
    }
}
