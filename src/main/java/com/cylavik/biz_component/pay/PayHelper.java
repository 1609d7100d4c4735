package com.cylavik.biz_component.pay;

import android.app.Activity;

import com.cylavik.paysdk.IPayListener;
import com.cylavik.paysdk.PayManager;

import tech.cylavik.component.network.PhoneInfoHelper;

public class PayHelper {


    private boolean payProcessing;

    private PayHelper() {
    }

    /**
     * Double-checked locking: INSTANCE is volatile, so a thread that sees it non-null also sees a
     * fully built object.
     */
    public static PayHelper getInstance() {
        if (INSTANCE == null) {
            synchronized (PayHelper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PayHelper();
                }

            }
        }
        return INSTANCE;
    }

    public boolean getPayProcessing() {
        return payProcessing;
    }

    public void setPayProcessing(boolean payProcessing) {
        this.payProcessing = payProcessing;
    }

    private volatile static PayHelper INSTANCE = null;

    /**
     * Re-initialises the pay SDK with this call's listener before each payment, so results go to
     * the latest caller. An exception ends the payment and is reported to the listener as a null
     * result.
     */
    public void pay(Activity activity, String requestSn, IPayListener listener) {
        try {
            PayManager.getInstance().init(PhoneInfoHelper.IMEI, "ExampleCo/exampleapp_" + PhoneInfoHelper.versionName, listener);
            PayManager.getInstance().startPay(activity, requestSn);
        } catch (Exception ex) {
            // 支付SDK异常时结束支付并回调
            payProcessing = false;
            listener.onResp(null);
        }
    }

}
