/*
 * Answers the page's "getCityInfo" bridge call synchronously with the selected and located city
 * held in a CityInfo object. The object is kept by reference, so changes made to it after
 * construction appear in later replies.
 */
package com.cylavik.biz_common.other.action;

import android.app.Activity;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.api.BaseJsAction;

/**
 * H5获取当前城市信息
 *
 */

public class GetCityInfoAction extends BaseJsAction {

    private CityInfo cityInfo;

    public GetCityInfoAction(CityInfo cityInfo) {
        this.cityInfo = cityInfo;
    }

    @Override
    public boolean checkParams(Object params) {
        return true;
    }

    @Override
    public Object execute(Activity activity) {

        // city_full_name repeats cityName. If a put throws, the keys written so far are still
        // returned.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("city_id", cityInfo.cityId);
            jsonObject.put("city_name", cityInfo.cityName);
            jsonObject.put("city_full_name", cityInfo.cityName);
            jsonObject.put("location_city_id", cityInfo.locationCityId);
            jsonObject.put("location_city_name", cityInfo.locationCityName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    @Override
    public String getActionName() {
        return "getCityInfo";
    }

    /**
     * Fields are package-private so that other classes in this package can set them.
     */
    public static class CityInfo implements Serializable {
        /**
         * 选中城市
         */
        String cityId;
        String cityName;

        /**
         * 定位城市
         */
        String locationCityId;
        String locationCityName;
    }
}
