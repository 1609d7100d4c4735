/*
 * Opens the native subscription filter screen for a web page and sends the chosen filters back.
 * checkParams turns each key of the page's JSON into an NValue holding the string form of its
 * value. asyncExecute wraps that map in a SerializableMap, routes to "/bizauctioncar/subscribe"
 * through ARouter and keeps the callback. sendFilterResult answers the page with a given map,
 * flattened to key-to-value strings.
 */
package com.cylavik.biz_common.other.action;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.fastjson.JSON;
import com.cylavik.biz_common.other.ObservableLinkedHashMap;
import com.cylavik.biz_common.other.event.SerializableMap;
import com.cylavik.cspsdk.model.options.NValue;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.WVJBWebViewClient;
import tech.cylavik.component.webviewbridge.api.AsyncBaseJsAction;

public class FilterAction extends AsyncBaseJsAction {
    private LinkedHashMap<String, NValue> filterMap;
    private WVJBWebViewClient.WVJBResponseCallback callback;

    /**
     * Only each NValue's value goes back; names are dropped. For example, {"city": NValue with
     * value "12"} becomes {"city":"12"}. The map is turned into fastjson text and then parsed into
     * the org.json object that the callback takes. Nothing is sent until asyncExecute has stored a
     * callback.
     */
    public void sendFilterResult(Map<String, NValue> map) {
        if (callback != null) {
            Map<String, String> incomeMap = new HashMap<>();
            for (Map.Entry<String, NValue> entry : map.entrySet()) {
                incomeMap.put(entry.getKey(), entry.getValue().value);
            }
            try {
                callback.callback(new JSONObject(JSON.toJSONString(incomeMap)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void asyncExecute(Activity activity, WVJBWebViewClient.WVJBResponseCallback callback) {
        if (activity == null) {
            return;
        }

        // A new map is made only when checkParams did not run, so the screen then opens with no
        // filters.
        if (filterMap == null) {
            filterMap = new ObservableLinkedHashMap<>();
        }
        SerializableMap bundleMap = new SerializableMap();
        bundleMap.setMap(filterMap);
        // The filter map, type 1 and source "H5" go to the target screen as extras under key_data,
        // key_type and key_source.
        ARouter.getInstance().build("/bizauctioncar/subscribe")
                .withSerializable("key_data", bundleMap)
                .withInt("key_type", 1)
                .withString("key_source", "H5")
                .navigation(activity);
        this.callback = callback;
    }

    @Override
    public String getActionName() {
        return "showFilter";
    }

    @Override
    public boolean checkParams(Object params) {
        // Values keep only their string form: a number 3 becomes "3", and a nested object becomes
        // its JSON text. A key whose lookup fails is logged and skipped, and the check always
        // passes.
        JSONObject jdata = (JSONObject) params;
        Iterator<String> iterator = jdata.keys();
        filterMap = new ObservableLinkedHashMap<>();
        String key = null;
        String value = null;
        NValue nValue;
        while (iterator.hasNext()) {
            key = iterator.next();
            try {
                value = jdata.get(key).toString();
                nValue = new NValue();
                nValue.value = value;
                filterMap.put(key, nValue);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return true;
    }
}
