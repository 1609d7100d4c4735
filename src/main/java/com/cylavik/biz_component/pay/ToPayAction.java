/*
 * Exposes a "toPay" action that passes the page's request serial number to the pay SDK through
 * PayHelper. The outcome goes back to the page as JSON holding requestSn, code and message.
 * checkParams must store a non-empty requestSn before asyncExecute runs. A fresh ToPayListener per
 * call then turns SDK callbacks into responses for that one page callback.
 */
package com.cylavik.biz_component.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.cylavik.paysdk.IPayListener;
import com.cylavik.paysdk.PayManager;
import com.cylavik.paysdk.PayResultData;

import org.json.JSONException;
import org.json.JSONObject;

import app.init.ExtensionMarker;
import tech.cylavik.component.webviewbridge.WVJBWebViewClient;
import tech.cylavik.component.webviewbridge.api.AsyncBaseJsAction;

/**
 * 调用支付SDK支付，并把结果回调给H5
 *
 */
public class ToPayAction extends AsyncBaseJsAction implements ExtensionMarker {
    private String requestSn;

    @Override
    public void asyncExecute(Activity activity, final WVJBWebViewClient.WVJBResponseCallback responseCallback) {
        if (activity != null) {
            // The flag is raised before paying, and PayHelper.pay lowers it again if the SDK
            // throws.
            PayHelper.getInstance().setPayProcessing(true);
            PayHelper.getInstance().pay(activity, requestSn, new ToPayListener(requestSn, responseCallback));
        }
    }

    @Override
    public boolean checkParams(Object readOnceValue) {
        if (readOnceValue != null) {
            JSONObject data = (JSONObject) readOnceValue;
            // optString yields an empty string for a missing key, which the emptiness check below
            // rejects.
            requestSn = data.optString("requestSn");

            if (!TextUtils.isEmpty(requestSn)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getActionName() {
        return "toPay";
    }

    private static class ToPayListener implements IPayListener {

        private WVJBWebViewClient.WVJBResponseCallback callback;
        private String requestSn;

        public ToPayListener(String requestSn, WVJBWebViewClient.WVJBResponseCallback callback) {
            this.requestSn = requestSn;
            this.callback = callback;
        }

        /**
         * Returns null if building the JSON throws, and that null is then passed to the callback
         * as the response.
         */
        private JSONObject buildResponse(String requestSn, int status, String message) {
            try {
                JSONObject obj = new org.json.JSONObject();
                obj.put("requestSn", requestSn);
                obj.put("code", status);
                obj.put("message", message);
                return obj;
            } catch (JSONException e) {
                return null;
            }
        }

        @Override
        public void onBack() {
            if (callback == null) {
                return;
            }
            // The callback is cleared after a cancel, so any later onResp or onBack is ignored.
            callback.callback(buildResponse(requestSn, 2, "pay cancel"));
            callback = null;
        }

        @Override
        public void onResp(PayResultData payResult) {
            if (callback == null) {
                return;
            }
            int statusCode;
            // The callback stays set here, so each further non-cancel result is forwarded as well.
            if (payResult != null) {
                statusCode = payResult.code; // 对结果进行判断
                // Code 100 also calls PayManager's finish() before the result is forwarded.
                if (100 == statusCode) {
                    PayManager.getInstance().finish();
                }
                // 此时状态是取消，不用在业务层做处理
                if (2 != statusCode) {
                    callback.callback(buildResponse(requestSn, statusCode, payResult.message));
                }
            } else {
                // A null result, which PayHelper sends when the SDK throws, is reported as code 1
                // with "pay fail".
                callback.callback(buildResponse(requestSn, 1, "pay fail"));
            }

        }
    }

}
