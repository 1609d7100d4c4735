/*
 * Opens a URL sent by a web page through OpenApiLauncher. checkParams reads "url" and rejects the
 * call when it is empty. asyncExecute passes the URL on and sends nothing back through the
 * callback.
 */
package com.cylavik.biz_common.other.action;

import android.app.Activity;
import android.text.TextUtils;

import com.cylavik.biz_common.other.openapi.OpenApiLauncher;

import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.WVJBWebViewClient;
import tech.cylavik.component.webviewbridge.api.AsyncBaseJsAction;

public class OpenApiAction extends AsyncBaseJsAction {

    private String url = "";

    @Override
    public void asyncExecute(Activity activity, WVJBWebViewClient.WVJBResponseCallback callback) {
        new OpenApiLauncher().open(activity, url);
    }

    @Override
    public String getActionName() {
        return "openapi";
    }

    @Override
    public boolean checkParams(Object params) {
        JSONObject data = (JSONObject) params;
        // optString returns an empty string for a missing key, so a page that sends no url fails
        // the check.
        url = data.optString("url");
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return true;
    }
}
