/*
 * Wraps the WeChat API for payments. prepay checks that WeChat is installed and asks the backend
 * for a prepay order. WxPrepayCallback then stores the order id and sends the request to WeChat.
 * onPayResult has WxPayStatusCallback confirm the order with the backend. The listener from the
 * latest prepay call receives the result codes.
 */
package com.cylavik.biz_component.pay;

import android.content.Context;

import com.cylavik.cspsdk.api.ApiClient;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付封装
 *
 */
public class WxPayManager {
    private static WxPayManager INSTANCE;
    String orderId;

    final IWXAPI api;

    private WxPayManager(Context context) {
        api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Only the first call's context is used, and later calls return the same instance.
     */
    public static WxPayManager getInstance(Context context) {
        if(INSTANCE == null) {
            INSTANCE = new WxPayManager(context);
        }
        return INSTANCE;
    }

    PayResultListener listener;
    /**
     * Replaces any earlier listener, so a result still pending for a previous caller goes to this
     * one.
     */
    public void prepay(int amount, PayResultListener listener) {
        this.listener = listener;
        if(api.isWXAppInstalled()) {
            ApiClient.getInstance().pay(amount, "8", new WxPrepayCallback(this));
        } else {
            this.listener.onResult(3);
        }
    }

    public interface PayResultListener {
        void onResult(int result);
    }

    /**
     * Does nothing until a listener is set and WxPrepayCallback has stored an orderId. Code 0 is
     * then confirmed with the backend, and any other code reports 1.
     */
    public void onPayResult(int errorCode) {
        if(listener != null && orderId != null) {
            if(errorCode == 0) {
                ApiClient.getInstance().queryByText(orderId, new WxPayStatusCallback(this));
            } else {
                listener.onResult(1);
            }
        }
    }
}
