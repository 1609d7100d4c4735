/*
 * Supplies home-screen data to the UI as LiveData of wrapped responses. Most calls delegate to the
 * injected HomeRepository, but the home page call goes straight to the shared network client.
 * Calls that need a user read the current account's user id each time they run.
 */
package com.cylavik.android.main.home.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.cylavik.cspsdk.account.AccountManager;
import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.cspsdk.model.gson.HomeFloatGuideModel;
import com.cylavik.cspsdk.model.gson.HomePageData;
import com.cylavik.cspsdk.model.gson.LocateCityModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.repository.HomeRepository;
import com.cylavik.cspsdk.repository.remote.NetworkClient;

public class HomeViewModel extends ViewModel {
    private HomeRepository repository;

    public HomeViewModel(HomeRepository repository) {
        this.repository = repository;
    }


    /**
     * Skips the repository and calls the API service directly. Because the user id is read on
     * every call, a change of account shows up on the next request.
     */
    public LiveData<BaseResponse<HomePageData>> getHomePageData(String cityId, String cityName) {
        return NetworkClient.getInstance().getApiService().getHomePageData(cityId, cityName, AccountManager.getInstance().getUserId());
    }


    public LiveData<BaseResponse<ListSourceModel>> getListSource(String url, String city, String cityid, boolean override) {
        return repository.getSourceList(url, city, cityid, override);
    }


    public LiveData<BaseResponse<LocateCityModel>> getLocateCity(String lat, String lng){
        return repository.getLocateCity(lat, lng);
    }

    /**
     * 获得漂浮窗数据
     */
    public LiveData<BaseResponse<HomeFloatGuideModel>> getHomeFloatGuide(){
        // The user id is fetched per call rather than cached in the view model.
        return repository.getHomeFloatGuide(AccountManager.getInstance().getUserId());
    }

}
