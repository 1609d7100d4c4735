/*
 * Declares the binding for the dialog_coupon_item_coupon layout. It holds ten views from that
 * layout and three bindable variables, coupon, enable and expand, and leaves their setters to a
 * concrete subclass. The static inflate and bind methods go through the data binding library with
 * R.layout.dialog_coupon_item_coupon, and the library returns the concrete instance. Callers
 * inflate or bind first, then set variables; each getter returns the value last stored by the
 * matching setter.
 */
package com.cylavik.biz_cardetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.R;
import com.cylavik.cspsdk.model.entity.CouponNewEntity;

/**
 *自动生成的dataBinding代码。对应layout目录下的dialog_coupon_item_coupon.xml文件。
 */

public abstract class DialogCouponItemCouponBinding extends ViewDataBinding {

    @NonNull
    public final TextView amountStartIcon;
    @NonNull
    public final TextView amountTextView;
    @NonNull
    public final TextView detailRule;
    @NonNull
    public final View horizontalDivider;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final TextView noticeTextView;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView validityPeriodTextView;
    /**
     * Stays null until a subclass's setCoupon stores a value.
     */
    @Bindable
    protected CouponNewEntity.CouponItem mCoupon;
    /**
     * Holds the last value passed to setEnable, null until then.
     */
    @Bindable
    protected Boolean mEnable;
    /**
     * Holds the last value passed to setExpand, null until then.
     */
    @Bindable
    protected Boolean mExpand;

    /**
     * A subclass's super call must pass the views in exactly this parameter order, because each
     * argument is assigned by position to its field.
     */
    public DialogCouponItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amountStartIcon
        , TextView amountTextView
        , TextView detailRule
        , View horizontalDivider
        , LinearLayout llTop
        , TextView noticeTextView
        , TextView titleTextView
        , LinearLayout topLayout
        , TextView tvSubTitle
        , TextView validityPeriodTextView
        ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountStartIcon = amountStartIcon;
        this.amountTextView = amountTextView;
        this.detailRule = detailRule;
        this.horizontalDivider = horizontalDivider;
        this.llTop = llTop;
        this.noticeTextView = noticeTextView;
        this.titleTextView = titleTextView;
        this.topLayout = topLayout;
        this.tvSubTitle = tvSubTitle;
        this.validityPeriodTextView = validityPeriodTextView;
    }

    /**
     * Uses the app's default DataBindingComponent; attachToRoot decides whether the inflated view
     * is added to root.
     */
    @NonNull
    public static DialogCouponItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DialogCouponItemCouponBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, using the default component.
     */
    @NonNull
    public static DialogCouponItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return DialogCouponItemCouponBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCouponItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, cast to this
        // type.
        return androidx.databinding.ViewDataBinding.<DialogCouponItemCouponBinding>inflateInternal(inflater, R.layout.dialog_coupon_item_coupon, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogCouponItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller must add the returned root view to a
        // hierarchy itself.
        return androidx.databinding.ViewDataBinding.<DialogCouponItemCouponBinding>inflateInternal(inflater, R.layout.dialog_coupon_item_coupon, null, false, component);
    }


    public static DialogCouponItemCouponBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCouponItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding by layout id, and the result is cast to this type.
        return (DialogCouponItemCouponBinding)bind(component, view, R.layout.dialog_coupon_item_coupon);
    }

    /**
     * Implementations store the coupon and schedule a rebind of the views that depend on it.
     */
    public abstract void setCoupon(@Nullable CouponNewEntity.CouponItem Coupon);

    /**
     * Returns the stored coupon, or null if none was set.
     */
    @Nullable
    public CouponNewEntity.CouponItem getCoupon() {
        return mCoupon;
    }

    /**
     * Implementations store the flag and schedule a rebind; null is allowed.
     */
    public abstract void setEnable(@Nullable Boolean enable);

    @Nullable
    public Boolean getEnable() {
        return mEnable;
    }

    /**
     * Implementations store the flag and schedule a rebind of the expand-dependent views.
     */
    public abstract void setExpand(@Nullable Boolean expand);

    @Nullable
    public Boolean getExpand() {
        return mExpand;
    }

}
