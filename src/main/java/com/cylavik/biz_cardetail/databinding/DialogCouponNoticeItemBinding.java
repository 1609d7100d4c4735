/*
 * Gives typed access to the notice item layout's one TextView and builds that binding in one of
 * two ways: by inflating R.layout.dialog_coupon_notice_item, or by binding a view already inflated
 * from it. The short inflate and bind overloads take DataBindingUtil.getDefaultComponent() and
 * pass it to the deprecated overloads that accept a component, and those do the work through
 * ViewDataBinding. A concrete subclass finds the view and hands it to the constructor.
 */
package com.cylavik.biz_cardetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.R;

/**
 * Auto generated data binding layout. Do not modify!
 */
public abstract class DialogCouponNoticeItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView noticeTextView;

    /**
     * Stores the view the subclass found. _localFieldCount is the number of observable fields the
     * binding listens to, and the subclass passes 0.
     */
    public DialogCouponNoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView noticeTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeTextView = noticeTextView;
    }

    @NonNull
    public static DialogCouponNoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCouponNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogCouponNoticeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCouponNoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. When attachToRoot is false,
        // root only supplies layout params and the caller must add the view itself.
        return ViewDataBinding.<DialogCouponNoticeItemBinding>inflateInternal(inflater, R.layout.dialog_coupon_notice_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogCouponNoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with no parent leaves the view detached and without parent layout params.
        return ViewDataBinding.<DialogCouponNoticeItemBinding>inflateInternal(inflater, R.layout.dialog_coupon_notice_item, null, false, component);
    }

    @Deprecated
    public static DialogCouponNoticeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout, because the cast expects the binding found for it
        // to be of this type.
        return (DialogCouponNoticeItemBinding)bind(component, view, R.layout.dialog_coupon_notice_item);
    }
}
