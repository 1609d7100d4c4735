package com.cylavik.crm.biz.pay.upos;

import com.cylavik.crm.biz.pay.base.config.PayConfig;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts a card payment on the UPos terminal from an activity: opens the module's pay screen with
 * the order, amount and the cashier's pay data, and the result comes back to that activity under
 * the given request code.
 */
public class UPos {

    private static final String PAY_ACTIVITY = "com.cylavik.crm.biz.pay.upos.ui.UPosPayActivity";

    private final Activity activity;

    private UPos(Activity activity) {
        this.activity = activity;
    }

    public static UPos from(Activity activity) {
        return new UPos(activity);
    }

    public void startPay(String orderId, String price, Bundle payInfo, String merchantId, String terminalId,
                         int requestCode) {
        Intent intent = new Intent();
        intent.setClassName(activity, PAY_ACTIVITY);
        intent.putExtra("pay_order_id", orderId);
        intent.putExtra("pay_price", price);
        if (payInfo == null) {
            payInfo = new Bundle();
        }
        payInfo.putString("billsMID", merchantId);
        payInfo.putString("billsTID", terminalId);
        PayConfig.billsMid = merchantId;
        PayConfig.billsTid = terminalId;
        intent.putExtra("pay_info", payInfo);
        activity.startActivityForResult(intent, requestCode);
    }
}
