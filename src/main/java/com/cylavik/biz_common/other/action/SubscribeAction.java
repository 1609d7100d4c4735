/*
 * Answers the page at once with the entries of a static subscription map, rendered as a JSON
 * array. The map is shared by all instances, and this class only reads it. No parameters are
 * needed, and the callback is used only when it is non-null.
 */
package com.cylavik.biz_common.other.action;

import android.app.Activity;
import android.text.TextUtils;

import com.cylavik.cspsdk.model.options.NValue;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.WVJBWebViewClient;
import tech.cylavik.component.webviewbridge.api.AsyncBaseJsAction;

public class SubscribeAction extends AsyncBaseJsAction {
    private static final LinkedHashMap<String, NValue> subscriptions = new LinkedHashMap<>();

    /**
     * Each entry becomes an object with fieldName, selectType, selected and displayName.
     * selectType defaults to "single" when empty, and value and name are split on commas. For
     * example, key "brand", value "3,7" and name "A,B" give
     * {"fieldName":"brand","selectType":"single","selected":["3","7"],"displayName":["A","B"]}. An
     * entry whose put fails is logged and left out.
     */
    private JSONArray buildSubscriptionArray() {
        JSONArray jData = new JSONArray();
        // An empty map yields [].
        if (subscriptions.size() > 0) {
            for (Map.Entry<String, NValue> item : subscriptions.entrySet()) {
                JSONObject jItem = new JSONObject();
                try {
                    jItem.put("fieldName", item.getKey());
                    jItem.put("selectType", TextUtils.isEmpty(item.getValue().selectType) ? "single" : item.getValue().selectType);
                    String[] ss = item.getValue().value.split(",");
                    JSONArray jSelected = new JSONArray();
                    for (String s : ss) {
                        jSelected.put(s);
                    }
                    jItem.put("selected", jSelected);
                    ss = item.getValue().name.split(",");
                    JSONArray jDisplay = new JSONArray();
                    for (String s : ss) {
                        jDisplay.put(s);
                    }
                    jItem.put("displayName", jDisplay);
                    jData.put(jItem);
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
            }
        }
        return jData;
    }

    @Override
    public void asyncExecute(Activity activity, WVJBWebViewClient.WVJBResponseCallback callback) {
        if (callback != null) {
            callback.callback(buildSubscriptionArray());
        }
    }

    @Override
    public String getActionName() {
        return "subscribe";
    }

    @Override
    public boolean checkParams(Object params) {
        return true;
    }

}
