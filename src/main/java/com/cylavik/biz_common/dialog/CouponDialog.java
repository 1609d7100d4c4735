package com.cylavik.biz_common.dialog;

import android.content.Context;

/**
 * The coupons of a car for the trade-info page: the car's unused coupons as CouponsDialog shows
 * them. The listener is kept for the coupon the user picks; CouponsDialog's rows take no taps.
 */
public class CouponDialog extends CouponsDialog {

    public interface OnCouponSelectedListener {
        void onCouponSelected(int clueId, String couponName);
    }

    private OnCouponSelectedListener listener;

    public CouponDialog(Context context) {
        super(context);
    }

    public void setOnCouponSelectedListener(OnCouponSelectedListener listener) {
        this.listener = listener;
    }

    public void showCoupons(Context context, int clueId, int transactionPrice, String couponInfo) {
        showCoupon(context, String.valueOf(clueId), Status.NO_USE, "");
    }
}
