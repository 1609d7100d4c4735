/*
 * Shows a two-button dialog with the page's title and content, then tells the page which button
 * was tapped. checkParams reads title and content into fields. asyncExecute shows a
 * DialogController dialog only when both are non-empty, and answer sends the value object.
 */
package com.cylavik.biz_common.other.action;

import android.app.Activity;
import android.text.TextUtils;

import com.cylavik.biz_common.dialog.DialogController;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.WVJBWebViewClient;
import tech.cylavik.component.webviewbridge.api.AsyncBaseJsAction;

public class NotificationAction extends AsyncBaseJsAction{
    private String title;
    private String content;
    @Override
    public void asyncExecute(Activity activity, WVJBWebViewClient.WVJBResponseCallback callback) {
        if (activity == null){
            return;
        }
        // If the title or content is empty, no dialog appears and the page never gets an answer.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)){
            return;
        }

        DialogController notification = new DialogController();
        // The page hears which button was tapped, as with confirm: {"value":1} to open the
        // settings, {"value":0} to cancel.
        notification.show(activity, title, content, new DialogController.Callback() {
            @Override
            public void onConfirm() {
                answer(callback, 1);
            }

            @Override
            public void onCancel() {
                answer(callback, 0);
            }
        });
    }

    /**
     * With no callback the answer is silently skipped. The catch only logs; the object is still
     * sent.
     */
    private void answer(WVJBWebViewClient.WVJBResponseCallback callback, int value) {
        if (callback == null) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("value", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callback.callback(object);
    }

    @Override
    public String getActionName() {
        return "showNotification";
    }

    @Override
    public boolean checkParams(Object params) {
        // getString throws on a missing key. If title is missing, content is not read either. Both
        // fields then keep the values from any earlier call.
        if (params != null) {
            JSONObject info = (JSONObject) params;
            try {
                title = info.getString("title");
                content = info.getString("content");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return true;
    }
}
