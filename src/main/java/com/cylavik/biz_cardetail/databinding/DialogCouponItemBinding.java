/*
 * Declares the coupon item view of the dialog. It keeps twelve views as public final fields and
 * holds two bindable values, a coupon and an expand flag. Getters read the protected fields
 * directly, while the setters are abstract, so a subclass decides how each value is stored and
 * which views it refreshes. All static inflate and bind overloads reach ViewDataBinding with
 * R.layout.dialog_coupon_item, using the default DataBindingComponent unless one is passed.
 */
package com.cylavik.biz_cardetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.R;
import com.cylavik.cspsdk.model.entity.CouponEntity;

/**
 * 车源详情弹窗优惠卷Item
 */
public abstract class DialogCouponItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout amountLayout;
    @NonNull
    public final android.widget.TextView amountStartIcon;
    @NonNull
    public final android.widget.TextView amountTextView;
    @NonNull
    public final android.widget.TextView detailRule;
    @NonNull
    public final android.view.View horizontalDivider;
    @NonNull
    public final android.widget.LinearLayout noticesLayout;
    @NonNull
    public final android.widget.TextView sourceTextView;
    @NonNull
    public final android.widget.TextView titleTextView;
    @NonNull
    public final android.widget.RelativeLayout topLayout;
    @NonNull
    public final android.widget.RelativeLayout validityLayout;
    @NonNull
    public final android.widget.TextView validityPeriodTextView;
    @NonNull
    public final android.view.View verticalDivider;
    /**
     * Read by getCoupon as is, and null until a subclass assigns it.
     */
    @Bindable
    protected CouponEntity.Coupon mCoupon;
    /**
     * A boxed Boolean, so it can be null as well as true or false. getExpand returns it without
     * unboxing, so callers that unbox must handle null.
     */
    @Bindable
    protected Boolean mExpand;

    public DialogCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout amountLayout
        , android.widget.TextView amountStartIcon
        , android.widget.TextView amountTextView
        , android.widget.TextView detailRule
        , android.view.View horizontalDivider
        , android.widget.LinearLayout noticesLayout
        , android.widget.TextView sourceTextView
        , android.widget.TextView titleTextView
        , android.widget.RelativeLayout topLayout
        , android.widget.RelativeLayout validityLayout
        , android.widget.TextView validityPeriodTextView
        , android.view.View verticalDivider
        ) {
        // The views are stored in the order they are passed, so a subclass must keep this order.
        // Several share a type, such as the TextViews, and a swap would compile but wire the wrong
        // view.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountLayout = amountLayout;
        this.amountStartIcon = amountStartIcon;
        this.amountTextView = amountTextView;
        this.detailRule = detailRule;
        this.horizontalDivider = horizontalDivider;
        this.noticesLayout = noticesLayout;
        this.sourceTextView = sourceTextView;
        this.titleTextView = titleTextView;
        this.topLayout = topLayout;
        this.validityLayout = validityLayout;
        this.validityPeriodTextView = validityPeriodTextView;
        this.verticalDivider = verticalDivider;
    }
    /**
     * Abstract, and the annotation allows null, so an implementation must cope with clearing the
     * coupon.
     */
    public abstract void setCoupon(@Nullable com.cylavik.cspsdk.model.entity.CouponEntity.Coupon Coupon);
    @Nullable
    public com.cylavik.cspsdk.model.entity.CouponEntity.Coupon getCoupon() {
        return mCoupon;
    }
    /**
     * Takes a nullable Boolean, so null is a third state beside true and false.
     */
    public abstract void setExpand(@Nullable Boolean Expand);
    @Nullable
    public Boolean getExpand() {
        return mExpand;
    }
    @NonNull
    public static DialogCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. root supplies layout params, and attachToRoot decides
        // whether the view is also added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root must be added to a
        // container by the caller.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCouponItemBinding>inflateInternal(inflater, R.layout.dialog_coupon_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // An explicit component, possibly null, is passed to inflateInternal unchanged, with no
        // parent and no attaching.
        return ViewDataBinding.<DialogCouponItemBinding>inflateInternal(inflater, R.layout.dialog_coupon_item, null, false, component);
    }
    public static DialogCouponItemBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the ViewDataBinding.bind result to this type, so view should be the root of a
        // dialog_coupon_item layout.
        return (DialogCouponItemBinding)bind(component, view, R.layout.dialog_coupon_item);
    }
}
