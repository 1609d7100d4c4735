/*
 * Declares the promotion item binding: three view references, plus a Promotion item and a canNext
 * flag whose setters are left to subclasses. The static inflate overloads inflate
 * dialog_coupon_item_promotion, optionally into a parent. bind wraps a view that was already
 * inflated from that layout. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.cylavik.biz_cardetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.R;
import com.cylavik.cspsdk.model.entity.CouponNewEntity;

/**
 * 促销item基类
 */
public abstract class DialogCouponItemPromotionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected Boolean mCanNext;
    @Bindable
    protected CouponNewEntity.Promotion mItem;

    /**
     * Receives views the subclass has already located. _localFieldCount tells the superclass how
     * many observable fields to track.
     */
    public DialogCouponItemPromotionBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, ImageView ivNext, TextView tvText, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNext = ivNext;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public Boolean getCanNext() {
        return mCanNext;
    }

    public abstract void setCanNext(@Nullable Boolean canNext);

    @Nullable
    public CouponNewEntity.Promotion getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable CouponNewEntity.Promotion item);

    @NonNull
    public static DialogCouponItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCouponItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated root unattached, with no
        // layout params taken from a parent.
        return ViewDataBinding.<DialogCouponItemPromotionBinding>inflateInternal(inflater, R.layout.dialog_coupon_item_promotion, null, false, component);
    }

    @NonNull
    public static DialogCouponItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCouponItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCouponItemPromotionBinding>inflateInternal(inflater, R.layout.dialog_coupon_item_promotion, root, attachToRoot, component);
    }

    public static DialogCouponItemPromotionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCouponItemPromotionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to build for the view, and the
        // cast expects that class to be this one.
        return (DialogCouponItemPromotionBinding)bind(component, view, R.layout.dialog_coupon_item_promotion);
    }
}
