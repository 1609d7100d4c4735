/*
 * Wraps PaySdk behind a lazily created singleton. init adapts the caller's IPayListener into a
 * PayCallback that copies each PayEvent's code, message and channel into a PayResultData. The
 * other methods forward straight to PaySdk. init is the call that registers the token, user and
 * listener with PaySdk.
 */
package com.cylavik.paysdk;

import android.content.Context;

import com.cylavik.im.paysdk.PayCallback;
import com.cylavik.im.paysdk.PaySdk;
import com.cylavik.im.paysdk.PayEvent;

/**
 * 支付集成类
 */
public class PayManager {
    /**
     * 基础风格
     */
    public static final int THEME_BASE = 0;

    /**
     * 备选风格
     */
    public static final int THEME_MAODOU = 1;

    /**
     * 保持一份引用
     */
    private static class Holder {
        /**
         * Built only when getInstance first touches Holder, and class initialization makes that
         * happen once.
         */
        private static final PayManager INSTANCE = new PayManager();
    }

    private PayManager() {
    }

    /**
     * 获得实例
     */
    public static PayManager getInstance() {
        return Holder.INSTANCE;
    }

    public void init(String payToken, String userId, IPayListener payListener) {
        // Uses the base theme when none is given.
        init(payToken, userId, payListener, THEME_BASE);
    }

    public void init(String payToken, String userId, final IPayListener payListener, int theme) {
        PayCallback payCallback = null;
        // With no listener, PaySdk is initialized with a null callback and no results are
        // delivered.
        if(payListener != null){
            payCallback = new PayCallback() {
                @Override
                public void onBack() {
                    payListener.onBack();
                }

                @Override
                public void onResp(PayEvent payEvent) {
                    PayResultData resultData = new PayResultData();
                    resultData.code = payEvent.code;
                    resultData.message = payEvent.message;
                    // The channel comes from the event's nested result object, not from the event
                    // itself.
                    resultData.channel = payEvent.result.channel;
                    payListener.onResp(resultData);
                }
            };
        }
        PaySdk.getInstance().init(payToken, userId, payCallback, theme);
    }

    /**
     * 在你的微信回调中通知一下下
     */
    public void onWxResult(int errorCode) {
        // The WeChat error code is passed unchanged to PaySdk's pay-step tracking.
        PaySdk.getInstance().updatePayStep(errorCode);
    }

    /**
     * 调起支付
     */
    public void startPay(Context ctx, String payPage) {
        PaySdk.getInstance().startPayActivity(ctx, payPage);
    }

    /**
     * 销毁页面
     */
    public void finish() {
        PaySdk.getInstance().closePage();
    }
}
