/*
 * Abstract binding for a wealth item row with a root layout, a title text and a value text, and a
 * bindable user-center item that subclasses store through setItems. The static inflate methods
 * inflate the user_center_item_wealth layout and return its binding, which must be a
 * WealthItemBinding for the cast to hold.
 */
package com.cylavik.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.R;
import com.cylavik.cspsdk.model.gson.UserCenterModel;

public abstract class WealthItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    @Bindable
    protected UserCenterModel.OtherBlock.Items mItem;

    protected WealthItemBinding(Object bindingComponent, View root, int localFieldCount,
                                RelativeLayout rootLayout, TextView titleText, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public abstract void setItems(@Nullable UserCenterModel.OtherBlock.Items Items);

    @NonNull
    public static WealthItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form uses the binding component set as the library default.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WealthItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and is not attached, so the caller must add
        // binding.getRoot() to a container itself.
        return (WealthItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_center_item_wealth, null, false, component);
    }

}
