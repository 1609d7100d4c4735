/*
 * Declares the coupon dialog footer item binding, which holds one TextView, plus the static entry
 * points that inflate or bind it. Every path ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.dialog_coupon_footer_item.
 */
package com.cylavik.biz_cardetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.R;

/**
 * 车源详情弹窗优惠卷
 */
public abstract class DialogCouponFooterItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textTextView;

    public DialogCouponFooterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textTextView) {
        // The TextView arrives already found and cast by the caller, so this constructor does no
        // view lookup of its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.textTextView = textTextView;
    }
    @NonNull
    public static DialogCouponFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. attachToRoot decides whether the inflated view is
        // added to root or only takes layout params from it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCouponFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCouponFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCouponFooterItemBinding>inflateInternal(inflater, R.layout.dialog_coupon_footer_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogCouponFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above but with an explicit component, which may be null and is
        // passed on unchanged.
        return ViewDataBinding.<DialogCouponFooterItemBinding>inflateInternal(inflater, R.layout.dialog_coupon_footer_item, null, false, component);
    }
    public static DialogCouponFooterItemBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCouponFooterItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogCouponFooterItemBinding)bind(component, view, R.layout.dialog_coupon_footer_item);
    }
}
