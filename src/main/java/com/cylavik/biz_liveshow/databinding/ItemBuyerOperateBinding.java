/*
 * Abstract binding for the item_buyer_operate layout that exposes its root FrameLayout and a title
 * TextView as final fields. Its static inflate overloads inflate R.layout.item_buyer_operate
 * through ViewDataBinding.inflateInternal, and its bind overloads wrap a view that already exists.
 * The overloads without a component use DataBindingUtil.getDefaultComponent(), and the layout
 * declares no variables.
 */
package com.cylavik.biz_liveshow.databinding;

import com.cylavik.biz_liveshow.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


/**
 * Has no bindable variables, so users only reach the two views and rely on the inherited
 * lifecycle.
 */
public abstract class ItemBuyerOperateBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final TextView tvTitle;

    /**
     * Both views are stored exactly as passed; a subclass must supply them in this order.
     */
    public ItemBuyerOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flContainer, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemBuyerOperateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or only takes layout
        // params from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBuyerOperateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBuyerOperateBinding>inflateInternal(inflater, R.layout.item_buyer_operate, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBuyerOperateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBuyerOperateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemBuyerOperateBinding>inflateInternal(inflater, R.layout.item_buyer_operate, null, false, component);
    }

    /**
     * The delegate casts the result to this type, so the view must come from item_buyer_operate.
     */
    public static ItemBuyerOperateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBuyerOperateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBuyerOperateBinding)bind(component, view, R.layout.item_buyer_operate);
    }
}
