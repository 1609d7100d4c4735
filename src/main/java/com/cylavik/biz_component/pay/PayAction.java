/*
 * Bridges the web page's "pay" call to WeChat payment. checkParams stores the type and amount from
 * the JSON parameters, and asyncExecute reads those fields afterwards. A prepay through
 * WxPayManager starts only when the type is "weixin". The result code that comes back is sent to
 * the page as a success flag and, for some codes, shown as a toast.
 */
package com.cylavik.biz_component.pay;

import android.app.Activity;

import app.ui.ToastUtil;

import com.cylavik.biz_component.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.init.ExtensionMarker;
import tech.cylavik.component.webviewbridge.WVJBWebViewClient;
import tech.cylavik.component.webviewbridge.api.AsyncBaseJsAction;

/**
 * 用于微信
 *
 */
public class PayAction extends AsyncBaseJsAction implements ExtensionMarker {
    @Override
    public void asyncExecute(final Activity activity, final WVJBWebViewClient.WVJBResponseCallback callback) {
        if (activity != null) {
            WxPayManager wxPayManager = WxPayManager.getInstance(activity);
            // Any other type ends here and the page callback is never called.
            if ("weixin".equals(type)) {
                wxPayManager.prepay(amount, new WxPayManager.PayResultListener() {
                    @Override
                    public void onResult(int result) {
                        JSONObject object = new JSONObject();
                        try {
                            // Only code 0 counts as success, so every other code reports false.
                            object.put("success", result == 0);
                            callback.callback(object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Code 4 comes from a prepay request failure or empty prepay data, 2 from
                        // a failed status query, and 3 from WeChat not being installed. Code 1
                        // shows no toast.
                        switch (result) {
                            case 2:
                            case 4:
                                ToastUtil.makeSimpleToast(activity, activity.getString(R.string.pay_net_error)).show();
                                break;
                            case 3:
                                ToastUtil.makeSimpleToast(activity, activity.getString(R.string.pay_wx_not_install)).show();
                                break;
                        }
                    }
                });
            }
        }
    }

    private String type;
    private int amount;

    @Override
    public boolean checkParams(Object readOnceValue) {
        if (readOnceValue != null) {
            JSONObject params = (JSONObject) readOnceValue;
            try {
                // Both keys are required, so a missing key or a non-numeric amount throws and
                // fails the check.
                type = params.getString("type");
                amount = params.getInt("amount");
                return true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public String getActionName() {
        return "pay";
    }
}
