/*
 * Each public method creates a fresh MutableLiveData, hands it with a callback to the matching
 * ApiClient call, and returns it at once; the callback posts the reply into it later. Nothing is
 * cached, so every call issues a new request and returns a new LiveData that never sees earlier
 * results.
 */
package com.cylavik.cspsdk.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.cspsdk.model.ObraVikModel;
import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.cspsdk.model.gson.HourlyShotModel;
import com.cylavik.cspsdk.model.gson.LocateCityModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.api.ApiClient;

import java.util.HashMap;
import java.util.List;

public class ObraVikViewModel extends androidx.lifecycle.ViewModel {
    /**
     * Set once by the constructor; ObraVikViewModelFactory passes in the ApiClient from its
     * provider.
     */
    private ApiClient apiService;

    public ObraVikViewModel(ApiClient apiService) {
        this.apiService = apiService;
    }

    public LiveData<BaseResponse<ListSourceModel>> fetchCarSources(String cityCode, String user,
                                                                   String token,
                                                                   boolean isFiltered,
                                                                   int filterIndex) {
        // ViewModelListCallback posts either the reply or a code-and-message response, so
        // observers always receive a BaseResponse.
        MutableLiveData<BaseResponse<ListSourceModel>> obraVikLiveData = new MutableLiveData<>();
        apiService.getSourceList(cityCode, user, token, isFiltered, filterIndex,
                new ViewModelListCallback(this, obraVikLiveData));
        return obraVikLiveData;
    }

    public LiveData<BaseResponse<HourlyShotModel>> fetchHourlyShots(
            HashMap<String, String> param) {
        MutableLiveData<BaseResponse<HourlyShotModel>> liveData = new MutableLiveData<>();
        apiService.getHourlyShot(param, new HourlyShotCallback(this, liveData));
        return liveData;
    }

    /**
     * Unlike the other methods this yields the bare list; ObraVikListCallback drops the failure
     * code and message.
     */
    public LiveData<List<ObraVikModel>> fetchObraVikList(String cityCode, String currSort, String sourceId) {
        // The LiveData starts out empty, so when ObraVikListCallback reposts its current value
        // after a failure, observers receive null.
        MutableLiveData<List<ObraVikModel>> obraVikLiveData = new MutableLiveData<>();
        apiService.getCarSources(cityCode, currSort, sourceId, new ObraVikListCallback(this, obraVikLiveData));
        return obraVikLiveData;
    }

    public LiveData<BaseResponse<LocateCityModel>> fetchLocateCity(String latitude, String longitude) {
        MutableLiveData<BaseResponse<LocateCityModel>> obraVikLiveData = new MutableLiveData<>();
        // Latitude and longitude are passed to locateCity as the strings given.
        apiService.locateCity(latitude, longitude, new LocateCityCallback(this, obraVikLiveData));
        return obraVikLiveData;
    }
}
