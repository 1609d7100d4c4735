/*
 * JavaScript bridge action "getOfflineInfo" that reports which offline package and version the
 * cache proxy holds for a url. checkParams stores the url, and asyncExecute, which relies on that
 * stored value, answers the callback with a JSON object mapping package name to version.
 */
package tech.cylavik.component.webviewbridge.api;

import android.app.Activity;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.IWVCacheProxy;
import tech.cylavik.component.webviewbridge.WVJBWebViewClient;
import tech.cylavik.component.webviewbridge.WebViewBridgeHelper;

/**
 * get offline url info
 */
public class GetOfflineAction extends AsyncBaseJsAction {

    private String mUrl;

    @Override
    public String getActionName() {
        return "getOfflineInfo";
    }

    @Override
    public boolean checkParams(Object params) {
        // Casts without a type check, so params must be a JSONObject; optString gives "" for a
        // missing key, which fails validation.
        JSONObject jsonObject = (JSONObject) params;
        mUrl = jsonObject.optString("url");
        return !TextUtils.isEmpty(mUrl);
    }

    /**
     * Returns an empty object when there is no cache proxy or the proxy yields no package name or
     * no version; otherwise it holds one entry, package name to version.
     */
    private JSONObject getNameAndVersion(String url) {
        JSONObject resultJson = new JSONObject();
        IWVCacheProxy wvCacheProxy = WebViewBridgeHelper.getsInstance().getWvCacheProxy();
        if (wvCacheProxy == null) {
            return resultJson;
        }
        try {
            String packageName = wvCacheProxy.getCurrentPackageName(url);
            if (!TextUtils.isEmpty(packageName)) {
                String version = wvCacheProxy.getCurrentVersion(packageName);
                if (!TextUtils.isEmpty(version)) {
                    resultJson.put(packageName, version);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultJson;
    }

    @Override
    public void asyncExecute(Activity activity, WVJBWebViewClient.WVJBResponseCallback callback) {
        // Sends null rather than an empty object when no url was stored.
        JSONObject resultJson = null;
        if (!TextUtils.isEmpty(mUrl)) {
            resultJson = getNameAndVersion(mUrl);
        }
        callback.callback(resultJson);
    }
}
