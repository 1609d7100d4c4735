/*
 * Forwards the phone code, captcha, login and code requests to the API service. Three methods
 * return the service's LiveData as is, while enqueueCode starts a Retrofit call and reports
 * through the caller's Callback.
 */
package com.cylavik.cspsdk.repository;

import androidx.lifecycle.LiveData;

import com.cylavik.cspsdk.model.gson.CodeModel;
import com.cylavik.cspsdk.model.gson.LoginModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.api.ApiClient;

import retrofit2.Callback;

/**
 * All requests go through getService(), and results are returned as the api produces them.
 */
public class LoginRepository {
    private final ApiClient api;

    public LoginRepository(ApiClient api) {
        this.api = api;
    }

    public LiveData<BaseResponse<String>> getMessage(String cityId, String app, String phone, String mode) {
        // The four strings go to sendPhoneCode in this order, which must match the service
        // method's parameter order.
        return api.getService().sendPhoneCode(cityId, app, phone, mode);
    }

    public void enqueueCode(String phone, Callback<BaseResponse<CodeModel>> callback) {
        // enqueue runs the Retrofit call asynchronously and calls the callback's onResponse or
        // onFailure, by default on Android's main thread.
        api.getService().requestCaptcha(phone).enqueue(callback);
    }


    public LiveData<BaseResponse<LoginModel>> login(String areaCode, String phone, int captcha, int channel, String captchaService, String mode) {
        return api.getService().login(areaCode, phone, captcha, channel, captchaService, mode);
    }

    public LiveData<BaseResponse<CodeModel>> requestCode(String phone, String scene) {
        // Calls the service's modifyCityInfo with phone and scene and returns its CodeModel
        // LiveData.
        return api.getService().modifyCityInfo(phone, scene);
    }
}
