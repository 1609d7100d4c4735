/*
 * Answers the page's "getLocation" bridge call with the stored location converted from BD-09 to
 * GCJ-02 coordinates.
 */
package com.cylavik.biz_common.other.action;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.cylavik.cspsdk.common.CoordinateConverter;
import com.cylavik.cspsdk.common.LocationStore;

import tech.cylavik.component.webviewbridge.api.BaseJsAction;

public class GetLocationAction2 extends BaseJsAction {

    @Override
    public boolean checkParams(Object params) {
        return true;
    }

    @Override
    public Object execute(Activity activity) {
        //[RESPONSE DATA]: {"latitude":39.915682710650640042,"longitude":116.403924054767162535}
        JSONObject jsonObject = new JSONObject();
        try {
            double[] gcj2 = new double[2];
            // The stored latitude and longitude are strings, and text that does not parse makes
            // parseDouble throw; the JSONException handler does not catch that. gcj2 receives
            // latitude then longitude, which are read back below.
            CoordinateConverter.bd09ToGcj02(Double.parseDouble(LocationStore.getInstance().getLatitude())
                    , Double.parseDouble(LocationStore.getInstance().getLongitude()), gcj2);
            jsonObject.put("latitude", gcj2[0]);
            jsonObject.put("longitude", gcj2[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    @Override
    public String getActionName() {
        return "getLocation";
    }
}
