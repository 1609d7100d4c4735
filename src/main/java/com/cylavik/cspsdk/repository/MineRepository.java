/*
 * User-center and logout calls on the injected ApiClient. getUserCenter returns a new LiveData
 * that UserCenterCallback fills, while logout returns nothing and LogoutCallback drops its result.
 */
package com.cylavik.cspsdk.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.cspsdk.model.gson.UserCenterModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.api.ApiClient;

public class MineRepository {
    private ApiClient api;

    public MineRepository(ApiClient api) {
        this.api = api;
    }

    public LiveData<BaseResponse<UserCenterModel>> getUserCenter() {
        final MutableLiveData<BaseResponse<UserCenterModel>> liveData = new MutableLiveData<>();
        // This empty response is handed to the callback, which on failure fills in code and
        // message and posts this same object.
        final BaseResponse<UserCenterModel> response = new BaseResponse<>();
        api.getUserCenter(new UserCenterCallback(this, liveData, response));
        return liveData;
    }

    public void logout() {
        api.logout(new LogoutCallback(this));
    }
}
