/*
 * Reads the display name, field name and selection type of one option field from a JSON object
 * string.
 */
package com.cylavik.cspsdk.model.options;

import android.text.TextUtils;

import com.cylavik.cspsdk.network.base.JsonParsable;

import org.json.JSONException;
import org.json.JSONObject;

public class OptionFiled implements JsonParsable {

    public String displayName;
    public String fieldName;
    public String selectType;

    @Override
    public boolean parseFromJSON(String jsonStr) {
        // Only empty or null input returns false. Any other input returns true, even when the JSON
        // cannot be parsed, in which case the fields keep their earlier values.
        if (TextUtils.isEmpty(jsonStr)) {
            return false;
        }
        try {
            JSONObject object = new JSONObject(jsonStr);
            this.displayName = object.optString("displayName");
            this.fieldName = object.optString("fieldName");
            this.selectType = object.optString("selectType");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return true;
    }

}
