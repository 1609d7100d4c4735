/*
 * Declares the typed binding for the local tab-item layout, exposing its single title TextView as
 * a final field. Every static inflate overload ends in inflateInternal with
 * R.layout.layout_tab_item_local. Both bind overloads pass that layout id to the base bind and
 * cast the result. The overloads without a component use the default binding component.
 */
package com.cylavik.biz_liveshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_liveshow.R;

public abstract class LayoutTabItemLocalBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor and never replaced.
     */
    @NonNull
    public final TextView tvTitle;

    public LayoutTabItemLocalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutTabItemLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTabItemLocalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTabItemLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutTabItemLocalBinding>inflateInternal(inflater, R.layout.layout_tab_item_local, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LayoutTabItemLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutTabItemLocalBinding>inflateInternal(inflater, R.layout.layout_tab_item_local, root, attachToRoot, component);
    }

    public static LayoutTabItemLocalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTabItemLocalBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutTabItemLocalBinding)bind(component, view, R.layout.layout_tab_item_local);
    }
}
