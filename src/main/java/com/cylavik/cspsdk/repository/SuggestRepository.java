/*
 * Sends a request to a caller-supplied url with the given parameters and exposes the resulting
 * message string as LiveData.
 */
package com.cylavik.cspsdk.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.cspsdk.api.ApiClient;

import java.util.HashMap;

public class SuggestRepository {
    private ApiClient api;

    public SuggestRepository(ApiClient api) {
        this.api = api;
    }

    public LiveData<String> getSuggest(String url, HashMap<String, String> paramsMap) {
        // A fresh LiveData per call, filled later by SuggestCallback with either the failure
        // message or the response message.
        MutableLiveData<String> liveData = new MutableLiveData<>();
        api.requestWithParams(url, paramsMap, new SuggestCallback(this, liveData));
        return liveData;
    }
}
