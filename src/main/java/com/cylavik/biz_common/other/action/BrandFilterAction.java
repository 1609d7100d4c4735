/*
 * Shows a bottom-anchored brand-and-tag picker popup for a web page and answers the page with the
 * picked brand. checkParams seeds brandResults with the brand and tag the page sent. asyncExecute
 * passes that same map, with the cached brand options, into the popup and keeps the callback.
 * onResult, reached through StringListener, reads the "brand_result" entry of that shared map and
 * sends it to the page parsed as JSON. toBrandJson builds the flat JSON shape of a brand and tag
 * pair.
 */
package com.cylavik.biz_common.other.action;

import android.app.Activity;
import android.view.Gravity;

import com.alibaba.fastjson.JSON;
import com.cylavik.biz_common.other.listener.StringListener;
import com.cylavik.cspsdk.model.options.BrandOptionModel;
import com.cylavik.cspsdk.model.options.NValue;
import com.cylavik.cspsdk.model.options.OptionModel;
import com.cylavik.cspsdk.model.options.Tag;

import app.brand.popup.BrandOptionPopup;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.WVJBWebViewClient;
import tech.cylavik.component.webviewbridge.api.AsyncBaseJsAction;

public class BrandFilterAction extends AsyncBaseJsAction implements StringListener {
    private BrandOptionPopup brandDialog;
    private WVJBWebViewClient.WVJBResponseCallback callback;
    private LinkedHashMap<String, NValue> brandResults;

    @Override
    public void asyncExecute(Activity activity, WVJBWebViewClient.WVJBResponseCallback callback) {
        // The popup is anchored to the focused view, so with no focused view nothing is shown and
        // the page gets no answer.
        if (activity == null || activity.getCurrentFocus() == null) {
            return;
        }

        // A map filled by checkParams is kept; a fresh empty one is made only when checkParams
        // never ran.
        if (brandResults == null) {
            brandResults = new LinkedHashMap<>();
        }

        // Options come from a static cache on the popup class; when the cache is empty the popup
        // gets a null model.
        OptionModel cachedOptions = BrandOptionPopup.cachedOptions;
        BrandOptionModel model = cachedOptions != null ? cachedOptions.getBrandModel() : null;
        brandDialog = new BrandOptionPopup(activity, model, brandResults, 1,
                true, activity.getCurrentFocus());
        brandDialog.setListener(this);
        brandDialog.showAtLocation(activity.getCurrentFocus(), Gravity.BOTTOM, 0, 0);
        this.callback = callback;
    }

    @Override
    public String getActionName() {
        return "showBrandFilter";
    }

    @Override
    public boolean checkParams(Object params) {
        JSONObject info = (JSONObject) params;
        // Each call replaces the map, so selections from an earlier call are dropped. If a key is
        // missing, getString throws, the catch logs it, and the map keeps only the entries already
        // put. The check still passes.
        brandResults = new LinkedHashMap<>();
        try {
            brandResults.put("brandId", new NValue(info.getString("brandName"), info.getString("brandId")));
            brandResults.put("tagId", new NValue(info.getString("tagName"), info.getString("tagId")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Returns null if either part is null. Otherwise the id, name, value and icon of each part go
     * under keys prefixed "brand" and "tag", for example brandId and tagIcon.
     */
    public static String toBrandJson(BrandOptionModel.Car brand, Tag tag) {
        if (brand == null || tag == null) {
            return null;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("brandId", brand.id);
        map.put("brandName", brand.name);
        map.put("brandValue", brand.value);
        map.put("brandIcon", brand.icon);
        map.put("tagId", tag.id);
        map.put("tagName", tag.name);
        map.put("tagValue", tag.value);
        map.put("tagIcon", tag.icon);
        return JSON.toJSONString(map);
    }

    @Override
    public void onResult(String string) {
        // The string argument is not used. The answer is the value stored under "brand_result" in
        // the shared map; if that text is not a JSON object, the JSONException is logged and
        // nothing is sent.
        if (callback != null && brandResults.get("brand_result") != null) {
            try {
                callback.callback(new JSONObject(brandResults.get("brand_result").value));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
