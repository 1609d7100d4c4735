/*
 * Represents a city with id, name, site, district, domain, order, display, freight, key and a
 * selected flag. parseFromJSONProtocol fills it from a JSON string. The string constants name JSON
 * keys, but parsing reads its keys as literals. isSelected is local state that parsing never
 * touches.
 */
package com.cylavik.cspsdk.model.gson;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 城市Model类
 */
public class CityModel implements Serializable {
    public static final String ID = "cityId";
    public static final String NAME = "name";
    public static final String SITEID = "siteId";
    public static final String DSTRICTID = "districtId";
    public static final String DOMAIN = "domain";
    public static final String ORDER = "order";
    public static final String DISPLAY = "display";
    public static final String FREIGHT = "freight";
    public static final String KEY = "key";
    public static final String SELECTED = "isSelected";


    public String id;
    public String name;
    public String siteId;
    public String districtId;
    public String domain;
    /**
     * order starts as "0", and getOrder() also maps an empty value back to "0".
     */
    private String order = "0";
    public String key;

    public String display;
    public String freight;
    private boolean isSelected;

    public String getOrder() {
        // Covers null and "". Parsing a JSON object without an order key sets order to "" through
        // optString, and this getter then returns "0".
        if (TextUtils.isEmpty(order)) {
            return "0";
        } else {
            return order;
        }
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * 解析JSON格式数据
     *
     * @param json json字符串
     */
    public boolean parseFromJSONProtocol(String json) {
        // Empty or null input returns false before anything changes. Only the JSONObject
        // constructor can throw here, so a parse failure returns false with every field untouched.
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
            // Prefers cityId and falls back to id. For example, {"id":"5"} gives "5",
            // {"cityId":"3","id":"5"} gives "3", and neither key gives "".
            id = !TextUtils.isEmpty(jsonObject.optString("cityId")) ? jsonObject.optString("cityId") : jsonObject.optString("id");
            // optString returns "" for a missing key, so absent fields become empty strings, not
            // null; key and isSelected keep their values.
            name = jsonObject.optString("name");
            siteId = jsonObject.optString("siteId");
            districtId = jsonObject.optString("districtId");
            domain = jsonObject.optString("domain");
            order = jsonObject.optString("order");
            display = jsonObject.optString("display");
            freight = jsonObject.optString("freight");
        } catch (JSONException e) {
            return false;
        }

        return true;
    }
}
