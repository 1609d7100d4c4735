/*
 * Answers "getCityInfo" synchronously with the city given to the constructor, sent as city_id and
 * city_name. Any parameters are accepted.
 */
package tech.cylavik.component.webviewbridge.api;

import android.app.Activity;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCityInfoAction extends BaseJsAction {

    private CityInfo cityInfo;

    public static class CityInfo implements Serializable {
        public String cityId;
        public String cityName;
    }

    public GetCityInfoAction(CityInfo cityInfo) {
        this.cityInfo = cityInfo;
    }

    public GetCityInfoAction() {
    }

    @Override
    public boolean checkParams(Object param) {
        return true;
    }

    @Override
    public Object execute(Activity activity) {
        JSONObject object = new JSONObject();
        // With no CityInfo, for example after the no-argument constructor, the reply is an empty
        // object.
        if (cityInfo != null) {
            try {
                // A null field is left out of the reply, because JSONObject.put with a null value
                // removes that key.
                object.put("city_id", cityInfo.cityId);
                object.put("city_name", cityInfo.cityName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return object;
    }

    @Override
    public String getActionName() {
        return "getCityInfo";
    }

}
