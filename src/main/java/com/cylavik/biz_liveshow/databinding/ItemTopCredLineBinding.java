/*
 * Holds a typed reference to the single TextView of the item_top_cred_line layout and offers
 * static factories that either inflate that layout or bind an existing view to it. Every factory
 * ends in a ViewDataBinding call keyed by R.layout.item_top_cred_line and casts the result, so the
 * binding object created there must be of this type.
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

public abstract class ItemTopCredLineBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the view the concrete subclass found in the layout.
     */
    @NonNull
    public final TextView tvTopLine;

    public ItemTopCredLineBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTopLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTopLine = tvTopLine;
    }

    @NonNull
    public static ItemTopCredLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, and because the parent is null the inflated root
        // comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTopCredLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable
    Object component) {
        return (ItemTopCredLineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_top_cred_line, null, false, component);
    }

    @NonNull
    public static ItemTopCredLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTopCredLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ItemTopCredLineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_top_cred_line, parent, attachToParent, component);
    }

    /**
     * Use on a root already inflated from item_top_cred_line, such as a recycled row, to get its
     * binding without inflating again.
     */
    public static ItemTopCredLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTopCredLineBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTopCredLineBinding) bind(component, view, R.layout.item_top_cred_line);
    }
}
