/*
 * Retrofit endpoint declarations for the permission list and for one permission's detail, each
 * decoded into a BaseResponse. Paths begin with a slash, so Retrofit resolves them from the host
 * root of the base URL.
 */
package com.cylavik.tech.permission.runtime.ui.remote;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import tech.cylavik.component.network.fastjson.BaseResponse;

/**
 * permission api
 */
public interface PermissionApi {

    @GET("/supervision/config/list")
    Call<BaseResponse<PermissionListModel>> fetchPermissionList(@Query("appId") int appId, @Query("appVersion") String appVersion);

    /**
     * Same query as the list request plus permissionCode, which picks the permission to describe.
     */
    @GET("/supervision/config/detail")
    Call<BaseResponse<PermissionDetailModel>> fetchPermissionDetail(@Query("appId") int appId, @Query("appVersion") String appVersion, @Query("permissionCode") String permissionCode);


}
