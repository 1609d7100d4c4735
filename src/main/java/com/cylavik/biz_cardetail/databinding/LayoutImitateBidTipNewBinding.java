/*
 * Gives typed access to the title TextView and the tvGetAuction TextView of the newer bid tip
 * layout. It builds the binding by inflating R.layout.layout_imitate_bid_tip_new or by binding a
 * view from it. The convenience overloads supply DataBindingUtil's default component and forward
 * to the deprecated ones, which reach ViewDataBinding. The root view has no field; a concrete
 * subclass finds the two text views and passes them to the constructor.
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
public abstract class LayoutImitateBidTipNewBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvGetAuction;
    @NonNull
    public final TextView tvTitle;

    /**
     * tvGetAuction comes first here, so the subclass must pass views in this order.
     */
    public LayoutImitateBidTipNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvGetAuction, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGetAuction = tvGetAuction;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutImitateBidTipNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutImitateBidTipNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutImitateBidTipNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutImitateBidTipNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutImitateBidTipNewBinding>inflateInternal(inflater, R.layout.layout_imitate_bid_tip_new, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutImitateBidTipNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is returned detached and the caller must add it.
        return ViewDataBinding.<LayoutImitateBidTipNewBinding>inflateInternal(inflater, R.layout.layout_imitate_bid_tip_new, null, false, component);
    }

    @Deprecated
    public static LayoutImitateBidTipNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view already inflated from this layout instead of inflating a new one.
        return (LayoutImitateBidTipNewBinding)bind(component, view, R.layout.layout_imitate_bid_tip_new);
    }
}
