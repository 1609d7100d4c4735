/*
 * Retrofit GET endpoints for the upgrade check, each returning a BaseResponse-wrapped UpgradeInfo
 * with the map sent as query parameters. fetchByUrl takes its URL per call, while checkUpgrade
 * uses a fixed path on the base URL.
 */
package com.torsavex.galaxy.upgrade2.network;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import com.torsavex.galaxy.upgrade2.model.UpgradeInfo;

import tech.cylavik.component.network.fastjson.BaseResponse;

public interface UpgradeApi {

    @GET
    Call<BaseResponse<UpgradeInfo>> fetchByUrl(@Url String url, @QueryMap Map<String, String> params);

    @GET("/cylavik/version/check_upgrade")
    Call<BaseResponse<UpgradeInfo>> checkUpgrade(@QueryMap Map<String, String> params);
}
