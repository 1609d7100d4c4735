package com.cylavik.crm.biz.pay.base.util;

import android.content.Context;
import android.widget.Toast;

import com.cylavik.cspsdk.common.NetworkUtils;

/** The terminal payment's network check, and the order the last payment on it was for. */
public final class PayNetworkHelper {

    /** The order of the payment the terminal last took (the receipt is printed for it). */
    public static String orderId;

    private PayNetworkHelper() {
    }

    public static boolean isNetworkAvailable(Context context) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            return true;
        }
        Toast.makeText(context, "网络不可用，请检查网络", Toast.LENGTH_SHORT).show();
        return false;
    }
}
