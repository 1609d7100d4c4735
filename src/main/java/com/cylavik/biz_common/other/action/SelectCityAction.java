/*
 * Opens the native city picker from a web page and relays the choice. checkParams reads "cityId".
 * asyncExecute opens the picker with it through SelectCitySwitch and keeps the callback.
 * sendResult forwards whatever data it is given to the page, once a callback is stored.
 */
package com.cylavik.biz_common.other.action;

import android.app.Activity;
import android.text.TextUtils;

import com.cylavik.biz_common.other.SelectCitySwitch;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.WVJBWebViewClient;
import tech.cylavik.component.webviewbridge.api.AsyncBaseJsAction;

public class SelectCityAction extends AsyncBaseJsAction {
    private WVJBWebViewClient.WVJBResponseCallback callback;
    private String cityId;

    public void sendResult(Object data) {
        if (callback != null) {
            callback.callback(data);
        }
    }

    @Override
    public void asyncExecute(Activity activity, WVJBWebViewClient.WVJBResponseCallback callback) {
        if (activity == null) {
            return;
        }
        // A null or empty id is passed as "", so the picker always gets a non-null string.
        if (TextUtils.isEmpty(cityId)) {
            cityId = "";
        }
        SelectCitySwitch.openCityFromHtml(activity, cityId);
        this.callback = callback;
    }

    @Override
    public String getActionName() {
        return "showCitysPage";
    }

    @Override
    public boolean checkParams(Object params) {
        // A missing cityId is logged, and the field keeps its earlier value, which carries over
        // between calls.
        if (params != null) {
            JSONObject info = (JSONObject) params;
            try {
                cityId = info.getString("cityId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return true;
    }
}
