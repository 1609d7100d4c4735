/*
 * Base binding for the dialog_coupon_item_group layout. It holds the three views the layout
 * exposes and the title, subtitle and url values, and leaves their setters to a subclass. Every
 * inflate and bind method ends in inflateInternal or bind with that layout id, and the shorter
 * forms pass DataBindingUtil's default component.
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
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.R;

public abstract class DialogCouponItemGroupBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * Each getter returns what the subclass setter last stored, or null before any set.
     */
    @Bindable
    protected String mSubTitle;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mUrl;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking from it;
     * the views are those already located in the inflated layout.
     */
    public DialogCouponItemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView ivNext, TextView tvSubtitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNext = ivNext;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    public abstract void setSubTitle(@Nullable String SubTitle);

    @Nullable
    public String getSubTitle() {
        return mSubTitle;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setUrl(@Nullable String Url);

    @Nullable
    public String getUrl() {
        return mUrl;
    }

    @NonNull
    public static DialogCouponItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static DialogCouponItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCouponItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the new root view gets no layout parameters from a
        // container.
        return (DialogCouponItemGroupBinding) inflateInternal(inflater, R.layout.dialog_coupon_item_group, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogCouponItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogCouponItemGroupBinding) inflateInternal(inflater, R.layout.dialog_coupon_item_group, root, attachToRoot, bindingComponent);
    }


    /**
     * Wraps a view already inflated from dialog_coupon_item_group, using the default component.
     */
    public static DialogCouponItemGroupBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCouponItemGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogCouponItemGroupBinding) bind(bindingComponent, view, R.layout.dialog_coupon_item_group);
    }
}
