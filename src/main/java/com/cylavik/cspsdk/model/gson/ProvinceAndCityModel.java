/*
 * Parses a JSON string whose map object holds one entry per province, hands each entry's text to
 * ProvinceModel and collects the results in provinceArrayList.
 */
package com.cylavik.cspsdk.model.gson;

import android.text.TextUtils;

import com.cylavik.cspsdk.network.base.JSONProtocol;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 省市列表信息
 */
public class ProvinceAndCityModel implements JSONProtocol{

    public ArrayList<ProvinceModel> provinceArrayList = new ArrayList<>();

    @Override
    public boolean parseFromJSONProtocol(String obj) {
        // Null or empty input returns false and leaves the list unchanged.
        if (TextUtils.isEmpty(obj)) {
            return false;
        }

        try {
            JSONObject jsonObject = new JSONObject(obj);
            // getJSONObject throws JSONException when map is missing or not an object, and the
            // catch turns that into false.
            JSONObject top = jsonObject.getJSONObject("map");
            String key;
            String value;
            Iterator<String> iterator = top.keys();
            while (iterator.hasNext()) {
                key = iterator.next();
                // optString returns a nested object as its JSON text, so ProvinceModel can parse
                // it again from a string.
                value = top.optString(key);

                ProvinceModel item = new ProvinceModel();
                // The province is added whatever its parse returns, and each call appends to the
                // existing list rather than replacing it.
                item.parseFromJSONProtocol(value);
                provinceArrayList.add(item);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }
}
