/*
 * Holds one sort option, made of a display name, a field name and its choices, and fills the
 * choices from a JSON array of objects that have name and value keys.
 */
package com.cylavik.cspsdk.model.options;

import android.text.TextUtils;

import com.cylavik.cspsdk.network.base.JsonParsable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("Convert2Diamond")
public class SortOptionModel implements JsonParsable {
    public String displayName;
    public String fieldName;
    public ArrayList<SubOptionModel> sortList = new ArrayList<>();

    /**
     * Parses a JSON array string and appends one SubOptionModel per element, using optString, so a
     * missing key becomes an empty string. Existing entries are kept, so a second call adds to the
     * list rather than replacing it. A null or empty input returns false; a JSONException is
     * printed and the method then returns true.
     */
    public boolean parseFromJSON(String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        try {
            JSONArray array = new JSONArray(s);
            for (int j = 0; j < array.length(); j++) {
                JSONObject object = array.optJSONObject(j);
                SubOptionModel subOptionModel = new SubOptionModel();
                subOptionModel.name = object.optString("name");
                subOptionModel.value = object.optString("value");
                sortList.add(subOptionModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return true;
    }
}
