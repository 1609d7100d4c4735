/*
 * Opens one shared city-picker route through ARouter in different modes. Every entry point starts
 * from buildPostcard, adds an isSelectDelivery mode or another flag plus city ids, and navigates.
 * The Activity overloads pass a request code, so the result comes back to the caller's
 * onActivityResult. CitySelectedEvent carries a chosen city name and id and can turn itself into
 * an org.json object.
 */
package com.cylavik.biz_common.other;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectCitySwitch {
    /**
     * All entry points share this route and intent_key_flutter value; only the extras differ.
     */
    public static Postcard buildPostcard() {
        return ARouter.getInstance().build("/hybrid/flutter")
                .withString("intent_key_flutter", "selectCity");
    }

    public static void openCityFromHtml(Context context,String locationCityId) {
        buildPostcard()
                .withBoolean("isFromHtml", true)
                .withInt("isSelectDelivery", 3)
                .withString("subscribe_city_id", locationCityId)
                .navigation(context);

    }

    /**
     * Sends no isSelectDelivery mode, only the isBuyCarPage flag.
     */
    public static void openBuyCarCityPage(Context context, boolean isBindCarPage) {
        Postcard postcard = buildPostcard();
        postcard.withBoolean("isBuyCarPage", isBindCarPage);
        postcard.navigation(context);
    }

    /**
     * Mode 1, with the result returning under request code 1001.
     */
    public static void selectDeliveryCity(Activity activity, String tip, String carCityName, String carCityId) {
        buildPostcard()
                .withInt("isSelectDelivery", 1)
                .withString("tip", tip)
                .withString("carCityId", carCityName)
                .withString("delivery_city_id", carCityId)
                .navigation(activity, 1001);
    }

    public static void openSubscribeCity(Context context, String cityId) {
        buildPostcard()
                .withInt("isSelectDelivery", 2)
                .withString("subscribe_city_id", cityId)
                .navigation(context);
    }

    /**
     * Mode 3 with request code 102. openCityFromHtml sends the same mode without a request code
     * and adds isFromHtml, while openSubscribeCity uses mode 2.
     */
    public static void selectSubscribeCity(Activity activity, String cityId) {
        buildPostcard()
                .withInt("isSelectDelivery", 3)
                .withString("subscribe_city_id", cityId)
                .navigation(activity, 102);
    }

    public static void openCitySelect(Activity activity, int requestCode) {
        buildPostcard()
                .withInt("isSelectDelivery", 4)
                .navigation(activity, requestCode);
    }

    public static class CitySelectedEvent implements Serializable {
        public String cityName;
        public String cityId;

        public CitySelectedEvent(String cityName, String cityId) {
            this.cityName = cityName;
            this.cityId = cityId;
        }

        /**
         * Serializes with fastjson and re-parses the string into an org.json object; returns null
         * if that parse throws.
         */
        public JSONObject toJSON() {
            try {
                return new JSONObject(JSON.toJSONString(this));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
