/*
 * Process-wide entry point for the host app. init stores the device id, callback and env, and the
 * notify methods turn payment outcomes into PayEvent objects for that callback. Codes are fixed
 * per outcome: 0 success, 1 failure, 2 cancel, 3 timeout, 100 processing. A page registers through
 * setPayView so closePage and updatePayStep can reach it. Notify and page calls do nothing while
 * the callback or view is null, so init must run before any payment flow.
 */
package com.cylavik.im.paysdk;

import android.content.Context;
import android.content.Intent;

import com.cylavik.im.paysdk.bean.ResultInfo;
import com.cylavik.im.paysdk.paybase.a.MoneyFormatter;
import com.cylavik.im.paysdk.ui.PayActivity;
import com.cylavik.im.paysdk.ui.PaySdkWebViewFragment;

import tech.cylavik.component.network.PhoneInfoHelper;

/**
 * @description 支付SDK对外入口
 */
public class PaySdk {

    private String deviceId;
    private PayCallback callback;
    private int env;

    private PaySdk() {
    }

    /**
     * The instance is built when SingletonHolder is first loaded, on the first getInstance call,
     * and JVM class initialization makes that thread-safe.
     */
    private static class SingletonHolder {
        private static final PaySdk instance = new PaySdk();
    }

    public static PaySdk getInstance() {
        return PaySdk.SingletonHolder.instance;
    }

    //---------PayEvent Notifier-------------
    public void notifySuccess(ResultInfo result) {
        if (callback != null) {
            PayEvent event = new PayEvent();
            event.code = 0;
            event.result = result;
            event.message = "支付成功";
            callback.onResp(event);
        }

    }

    public void notifyFailure(ResultInfo result, String message) {
        if (callback != null) {
            PayEvent event = new PayEvent();
            event.code = 1;
            event.result = result;
            event.message = message;
            callback.onResp(event);
        }

    }

    public void notifyCancel(ResultInfo result) {
        if (callback != null) {
            PayEvent event = new PayEvent();
            event.code = 2;
            event.result = result;
            event.message = "取消支付";
            callback.onResp(event);
        }
    }

    public void notifyTimeout(ResultInfo result) {
        if (callback != null) {
            PayEvent event = new PayEvent();
            event.code = 3;
            event.result = result;
            event.message = "支付超时";
            callback.onResp(event);
        }

    }

    /**
     * Processing events carry an empty message, unlike the other outcomes.
     */
    public void notifyProcessing(ResultInfo result) {
        if (callback != null) {
            PayEvent event = new PayEvent();
            event.code = 100;
            event.result = result;
            event.message = "";
            callback.onResp(event);
        }
    }

    public void notifyBack() {
        if (callback != null) {
            callback.onBack();
        }
    }

    public int getEnv() {
        return env;
    }

    public String getDeviceId() {
        return deviceId;
    }

    //--------PayView----------------
    public void startPayActivity(Context context, String requestSN) {
        // The request serial travels as the "intent_request_sn" extra, and the same context both
        // builds and launches the Intent.
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("intent_request_sn", requestSN);
        context.startActivity(intent);
    }

    /**
     * Only one page is held at a time; setPayView replaces any earlier one without finishing it.
     */
    private PayView payView;

    public void setPayView(PayView payView) {
        this.payView = payView;
    }

    public void clearPayView() {
        this.payView = null;
    }

    public void closePage() {
        if (payView != null) {
            payView.finish();
        }
    }

    public void updatePayStep(int step) {
        if (payView != null) {
            payView.setStep(step);
        }
    }
    public void init(String clientId, String userAgent, PayCallback callback, int env) {
        // A null clientId falls back to PhoneInfoHelper.IMEI and then to an empty string, so
        // deviceId is non-null after init; a non-null clientId, even an empty one, is kept as
        // given.
        if (clientId == null) {
            clientId = PhoneInfoHelper.IMEI;
            if (clientId == null) {
                clientId = "";
            }
        }
        this.deviceId = clientId;
        this.callback = callback;
        // anything other than 1 falls back to 0
        this.env = (env == 1 ? 1 : 0);

        // Stored in a static field that PayHttpClient's interceptor reads as the User-Agent of
        // every request.
        PaySdkWebViewFragment.userAgentTag = userAgent;
    }
    /**
     * Builds the ResultInfo passed to the notify methods: tradeSN becomes orderId, payType becomes
     * channel, and the long money is converted to a string by MoneyFormatter.formatCents.
     */
    public static ResultInfo buildResultInfo(String requestSN, String tradeSN, long money, String payType) {
        ResultInfo resultInfo = new ResultInfo();
        resultInfo.requestSn = requestSN;
        resultInfo.orderId = tradeSN;
        resultInfo.money = MoneyFormatter.formatCents(money);
        resultInfo.channel = payType;
        return resultInfo;
    }
}
