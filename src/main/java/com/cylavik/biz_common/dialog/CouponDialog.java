/*
 * Adds selection to the coupon list. showCoupons opens the parent's list of unused coupons for the
 * clue, then watches that list's RecyclerView. Each row bound with CouponBinding gets a click
 * handler that reports the clue id with the row's coupon code and closes the dialog.
 */
package com.cylavik.biz_common.dialog;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.biz_common.R;
import com.cylavik.android.biz_common.databinding.CouponBinding;

/**
 * The coupons of a car for the trade-info page: the car's unused coupons as CouponsDialog shows
 * them; a tap on a coupon chooses it (its code goes to the listener) and closes the list.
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
        // Without a content view there is no list to hook, so nothing more is done.
        if (contentView == null) {
            return;
        }
        RecyclerView rows = contentView.findViewById(R.id.recyclerView);
        // Handlers are set as rows attach rather than at bind time, so each row that appears,
        // recycled ones included, gets one.
        rows.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View row) {
                ViewDataBinding bound = DataBindingUtil.getBinding(row);
                if (bound instanceof CouponBinding) {
                    CouponBinding binding = (CouponBinding) bound;
                    row.setOnClickListener(v -> {
                        // dismissDialog runs even when there is no listener or the row has no
                        // coupon.
                        if (listener != null && binding.getCoupon() != null) {
                            listener.onCouponSelected(clueId, binding.getCoupon().code);
                        }
                        dismissDialog();
                    });
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View row) {
            }
        });
    }
}
