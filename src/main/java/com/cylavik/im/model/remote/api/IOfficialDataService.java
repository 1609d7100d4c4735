package com.cylavik.im.model.remote.api;

import com.cylavik.im.imhttplib.response.RemoteResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Event reporting on UrlHelper.getOfficeGroupUrl().
 * RemoteDataSourceManager calls these by name with positional arguments; each path is the
 * method name and each form field is named after the value the caller passes.
 */
public interface IOfficialDataService {
    @FormUrlEncoded
    @POST("reportEvent")
    Call<RemoteResponse<Object>> reportEvent(@Field("imei") String imei, @Field("imId") String imId, @Field("eventName") String eventName, @Field("platformId") String platformId, @Field("eventInfo") String eventInfo, @Field("platformType") String platformType);
}
