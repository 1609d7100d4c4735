/*
 * Wraps network client requests for the home screen so each getter returns an observable result at
 * once and fills it in when the callback fires. Each getter creates a fresh l holder, starts the
 * request on the injected client, and sets the holder's value from the success or failure branch.
 * Four getters wrap both outcomes in BaseResponse, so observers read a code and message either
 * way. The ObraVik list getter exposes only the list and drops the error details on failure.
 */
package com.cylavik.cspsdk.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.l;
import android.arch.lifecycle.r;
import android.support.annotation.NonNull;

import com.cylavik.cspsdk.model.ObraVikModel;
import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.cspsdk.model.gson.HomeFloatGuideModel;
import com.cylavik.cspsdk.model.gson.HourlyShotModel;
import com.cylavik.cspsdk.model.gson.LocateCityModel;
import com.cylavik.cspsdk.network.base.BaseArrayResponse;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;
import com.cylavik.cspsdk.repository.remote.NetworkClient;

import java.util.HashMap;
import java.util.List;

public class HomeRepository extends r {

    /**
     * Set through the constructor, used by every getter and never replaced after construction.
     */
    private NetworkClient api;

    public HomeRepository(@NonNull NetworkClient args) {
        api = args;
    }

    /**
     * Returns before the request finishes; observers see a value only after the callback sets it.
     * The fastFilter flag is passed through unchanged to the client.
     */
    public LiveData<BaseResponse<ListSourceModel>> getSourceList(String cityId, String carId, String seriesId, boolean fastFilter) {
        final l<BaseResponse<ListSourceModel>> result = new l<>();

        api.requestSourceList(cityId, carId, seriesId, fastFilter, new ResponseCallback() {
            @Override
            protected void onSuccess(@NonNull Object data) {
                handleSuccess((BaseResponse) data);
            }

            // The success object is cast to a raw BaseResponse first, so its generic type is not
            // checked at this point.
            protected void handleSuccess(@NonNull BaseResponse<ListSourceModel> baseResponse) {
                result.setValue(baseResponse);
            }

            @Override
            protected void onFail(@NonNull int code, String message) {
                // Builds a BaseResponse that holds only the code and message and leaves data at
                // its default, so observers tell a failure apart by its code.
                BaseResponse<ListSourceModel> response;
                response = new BaseResponse<>();
                response.code = code;
                response.message = message;
                result.setValue(response);
            }
        });

        return result;
    }

    /**
     * Same pattern as getSourceList, with the query values supplied as a map of string keys to
     * string values.
     */
    public LiveData<BaseResponse<HourlyShotModel>> getHourlyShot(
            HashMap<String, String> params) {
        final l<BaseResponse<HourlyShotModel>> result = new l<>();
        api.requestHourlyShot(params, new ResponseCallback() {
            @Override
            protected void onSuccess(@NonNull Object data) {
                handleSuccess((BaseResponse) data);
            }

            protected void handleSuccess(@NonNull BaseResponse<HourlyShotModel> baseResponse) {
                result.setValue(baseResponse);
            }

            @Override
            protected void onFail(@NonNull int code, String message) {
                BaseResponse<HourlyShotModel> response;
                response = new BaseResponse<>();
                response.code = code;
                response.message = message;
                result.setValue(response);
            }
        });

        return result;
    }

    /**
     * Unwraps the array response so observers receive the list itself, not the envelope.
     */
    public LiveData<List<ObraVikModel>> getObraVikList(String cityId, String carId, String seriesId) {
        final l<List<ObraVikModel>> result = new l<>();
        api.requestObraVikList(cityId, carId, seriesId, new ResponseCallback() {
            @Override
            protected void onSuccess(@NonNull Object data) {
                handleSuccess((BaseArrayResponse) data);
            }

            protected void handleSuccess(@NonNull BaseArrayResponse<ObraVikModel> baseArrayResponse) {
                if (baseArrayResponse != null && baseArrayResponse.data != null) {
                    result.setValue(baseArrayResponse.data);
                } else {
                    result.setValue(result.getValue());
                }
            }

            @Override
            protected void onFail(@NonNull int code, String message) {
                // A failure follows the same rule, and its code and message are discarded.
                result.setValue(result.getValue());
            }
        });

        return result;
    }

    /**
     * Longitude and latitude are passed as strings exactly as given; a failure becomes a
     * BaseResponse carrying the code and message.
     */
    public LiveData<BaseResponse<LocateCityModel>> getLocateCity(String longitude, String latitude) {
        final l<BaseResponse<LocateCityModel>> result = new l<>();
        api.requestLocateCity(longitude, latitude, new ResponseCallback() {
            @Override
            protected void onSuccess(@NonNull Object data) {
                handleSuccess((BaseResponse) data);
            }

            protected void handleSuccess(@NonNull BaseResponse<LocateCityModel> baseResponse) {
                result.setValue(baseResponse);
            }

            @Override
            protected void onFail(@NonNull int code, String message) {
                BaseResponse<LocateCityModel> response;
                response = new BaseResponse<>();
                response.code = code;
                response.message = message;
                result.setValue(response);
            }
        });
        return result;
    }

    /**
     * Same request-and-wrap pattern, keyed only by the city id.
     */
    public LiveData<BaseResponse<HomeFloatGuideModel>> getHomeFloatGuide(String cityId) {
        final l<BaseResponse<HomeFloatGuideModel>> result = new l<>();
        api.requestHomeFloatGuide(cityId, new ResponseCallback() {
            @Override
            protected void onSuccess(@NonNull Object data) {
                handleSuccess((BaseResponse) data);
            }

            protected void handleSuccess(@NonNull BaseResponse<HomeFloatGuideModel> baseResponse) {
                result.setValue(baseResponse);
            }

            @Override
            protected void onFail(@NonNull int code, String message) {
                BaseResponse<HomeFloatGuideModel> response;
                response = new BaseResponse<>();
                response.code = code;
                response.message = message;
                result.setValue(response);
            }
        });
        return result;
    }
}
