/*
 * Answers the web page's "checkNotification" bridge call with whether notifications are enabled
 * for the app, as a single isPermitted flag built by buildResult. Any params are accepted.
 */
package com.cylavik.biz_common.other.action;

import android.app.Activity;

import com.cylavik.biz_common.dialog.DialogController;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.WVJBWebViewClient;
import tech.cylavik.component.webviewbridge.api.AsyncBaseJsAction;

/**
 * 检查消息通知权限，仅用于检查是否开启了权限
 *
 */
public class CheckNotificationAction extends AsyncBaseJsAction {
    /**
     * {"isPermitted":true}
     */
    private JSONObject buildResult(boolean isPermitted) {
        JSONObject object = new JSONObject();
        try {
            object.put("isPermitted", isPermitted);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public void asyncExecute(Activity activity, WVJBWebViewClient.WVJBResponseCallback callback) {
        // With no activity the callback is never invoked, so the page gets no reply.
        if (activity == null) return;
        callback.callback(buildResult(DialogController.isNotificationEnabled(activity)));
    }

    @Override
    public boolean checkParams(Object params) {
        return true;
    }

    @Override
    public String getActionName() {
        return "checkNotification";
    }
}
