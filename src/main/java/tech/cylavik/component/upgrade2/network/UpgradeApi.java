/*
 * Declares two GET calls, one fetching a grey-release configuration and one checking for an
 * upgrade; each sends the caller's map as query parameters and wraps its model in a BaseResponse.
 */
package tech.cylavik.component.upgrade2.network;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import tech.cylavik.component.network.fastjson.BaseResponse;
import tech.cylavik.component.upgrade2.model.ConfigModel;
import tech.cylavik.component.upgrade2.model.UpgradeInfoModel;

/**
 * 接口
 */
public interface UpgradeApi {
    @GET("/v2/cylavik/app_configs/get_config")
    Call<BaseResponse<ConfigModel>> getGreyUpgradeInfo(@QueryMap Map<String, String> paramsMap);

    @GET("/cylavik/version/check_upgrade")
    Call<BaseResponse<UpgradeInfoModel>> getUpgradeInfo(@QueryMap Map<String, String> paramsMap);
}
