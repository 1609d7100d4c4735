/*
 * Declares the coupon dialog header item binding, whose whole layout is one TextView, plus the
 * static methods that inflate or bind it. Each overload passes R.layout.dialog_coupon_header_item
 * to ViewDataBinding, using the default DataBindingComponent unless a component is given.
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
 * 车源详情弹窗-优惠卷
 */
public abstract class DialogCouponHeaderItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textTextView;

    public DialogCouponHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textTextView) {
        // _localFieldCount is forwarded unchanged to ViewDataBinding, and textTextView arrives
        // already cast by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.textTextView = textTextView;
    }
    @NonNull
    public static DialogCouponHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root. When it is false, root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCouponHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent here, so the layout_ attributes on the root TextView cannot produce
        // LayoutParams until the caller adds the view somewhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCouponHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCouponHeaderItemBinding>inflateInternal(inflater, R.layout.dialog_coupon_header_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogCouponHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // component may be null and is handed to inflateInternal unchanged.
        return ViewDataBinding.<DialogCouponHeaderItemBinding>inflateInternal(inflater, R.layout.dialog_coupon_header_item, null, false, component);
    }
    public static DialogCouponHeaderItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCouponHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type, so view is expected to be the
        // root of a dialog_coupon_header_item layout.
        return (DialogCouponHeaderItemBinding)bind(component, view, R.layout.dialog_coupon_header_item);
    }
}
