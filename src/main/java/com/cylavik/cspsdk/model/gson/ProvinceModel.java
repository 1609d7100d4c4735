/*
 * Parses one province from a JSON string: its id and name, then each value under city_list parsed
 * by CityModel, keeping only cities that have both an id and a name.
 */
package com.cylavik.cspsdk.model.gson;

import android.text.TextUtils;

import com.cylavik.cspsdk.network.base.JSONProtocol;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 省包含的城市
 */
public class ProvinceModel implements JSONProtocol{

    public String id;

    public String name;

    public ArrayList<CityModel> cityList = new ArrayList<CityModel>();

    @Override
    public boolean parseFromJSONProtocol(String obj) {
        if (TextUtils.isEmpty(obj)) {
            // Null or empty input returns false; any other input returns true, even when parsing
            // fails part way and leaves the fields half filled.
            return false;
        }

        try {

            JSONObject top = new JSONObject(obj);
            id = top.optString("id");
            name = top.optString("name");
            // top is reused for the nested city_list object; when that key is missing or not an
            // object, optJSONObject gives null and cityList stays as it was.
            top = top.optJSONObject("city_list");
            if (top != null) {
                Iterator<String> iterator = top.keys();
                String key;
                while (iterator.hasNext()) {
                    key = iterator.next();
                    String value = top.optString(key);
                    CityModel cityItem = new CityModel();
                    cityItem.parseFromJSONProtocol(value);
                    // A city with an empty id or name is dropped, for example one parsed from
                    // {"id":"12"} with no name.
                    if (!TextUtils.isEmpty(cityItem.id) && !TextUtils.isEmpty(cityItem.name)) {
                        cityList.add(cityItem);
                    }
                }
            }
        } catch (JSONException e) {
            // ignored exception.
        }

        return true;
    }
}
