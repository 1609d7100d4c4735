/*
 * Declares the typed binding for the seller-info layout: five ImageViews, a horizontal
 * LinearLayout and two TextViews exposed as final fields, plus a bindable count and description.
 * Every static inflate overload ends in the base class's inflateInternal with
 * R.layout.layout_sellerinfo, and both bind overloads pass that layout id to the base bind.
 * Overloads without a component use the default binding component. The setters are abstract, so
 * the concrete subclass decides how a new value reaches the views, and the getters only return the
 * last value stored.
 */
package com.cylavik.biz_liveshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_liveshow.R;

public abstract class LayoutSellerinfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPicFive;

    @NonNull
    public final ImageView ivPicFour;

    @NonNull
    public final ImageView ivPicOne;

    @NonNull
    public final ImageView ivPicThree;

    @NonNull
    public final ImageView ivPicTwo;

    @NonNull
    public final LinearLayout llHor;

    @NonNull
    public final TextView tvSellerClick;

    @NonNull
    public final TextView tvUserCount;

    /**
     * Last value handed to setCount; it is 0 until a value is set.
     */
    @Bindable
    protected int mCount;

    /**
     * Last value handed to setDesc; it is null until a value is set.
     */
    @Bindable
    protected String mDesc;

    public LayoutSellerinfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPicFive
        , ImageView ivPicFour
        , ImageView ivPicOne
        , ImageView ivPicThree
        , ImageView ivPicTwo
        , LinearLayout llHor
        , TextView tvSellerClick
        , TextView tvUserCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPicFive = ivPicFive;
        this.ivPicFour = ivPicFour;
        this.ivPicOne = ivPicOne;
        this.ivPicThree = ivPicThree;
        this.ivPicTwo = ivPicTwo;
        this.llHor = llHor;
        this.tvSellerClick = tvSellerClick;
        this.tvUserCount = tvUserCount;
    }

    /**
     * The concrete binding implements this by storing the value, marking it dirty and requesting a
     * rebind.
     */
    public abstract void setCount(int count);

    public int getCount() {
        return mCount;
    }

    public abstract void setDesc(@Nullable String desc);

    @Nullable
    public String getDesc() {
        return mDesc;
    }

    @NonNull
    public static LayoutSellerinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSellerinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSellerinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutSellerinfoBinding>inflateInternal(inflater, R.layout.layout_sellerinfo, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LayoutSellerinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutSellerinfoBinding>inflateInternal(inflater, R.layout.layout_sellerinfo, root, attachToRoot, component);
    }

    public static LayoutSellerinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSellerinfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id along with the view, then casts the base class's result to this
        // type.
        return (LayoutSellerinfoBinding)bind(component, view, R.layout.layout_sellerinfo);
    }
}
