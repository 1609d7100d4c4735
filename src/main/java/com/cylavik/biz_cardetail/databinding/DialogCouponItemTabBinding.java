/*
 * Declares the coupon tab binding: a TabLayout reference and a tips string whose setter is left to
 * subclasses. inflate builds dialog_coupon_item_tab, optionally inside a parent, and bind wraps a
 * view that was already inflated from that layout. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.cylavik.biz_cardetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.cylavik.biz_cardetail.R;

/**
 * Coupon tab
 */
public abstract class DialogCouponItemTabBinding extends ViewDataBinding {
    @Bindable
    protected String mTips;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * tabLayout arrives already located by the subclass, which finds it by its id.
     */
    public DialogCouponItemTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
    }

    @Nullable
    public String getTips() {
        return mTips;
    }

    public abstract void setTips(@Nullable String tips);

    @NonNull
    public static DialogCouponItemTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCouponItemTabBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return ViewDataBinding.<DialogCouponItemTabBinding>inflateInternal(inflater, R.layout.dialog_coupon_item_tab, null, false, component);
    }

    @NonNull
    public static DialogCouponItemTabBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Whether the view is attached depends on attachToRoot; with a null root, the view is
        // returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCouponItemTabBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCouponItemTabBinding>inflateInternal(inflater, R.layout.dialog_coupon_item_tab, root, attachToRoot, component);
    }

    public static DialogCouponItemTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCouponItemTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build, and the cast expects this
        // class's layout.
        return (DialogCouponItemTabBinding)bind(component, view, R.layout.dialog_coupon_item_tab);
    }
}
