package com.cylavik.biz_common.utils;

import com.cylavik.cspsdk.common.CityManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The context a car search is asked in: the cities the user picked.
 */
public class SearchParamsHelper {

    public static Map<String, String> getSearchParams() {
        Map<String, String> params = new HashMap<>();
        params.put("city_id", CityManager.getInstance().getSelectedCityCode());
        return params;
    }
}
