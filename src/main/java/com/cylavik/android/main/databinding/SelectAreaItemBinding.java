/*
 * Holds the views of one row in an area selection list: its root layout, a text, a selection icon
 * and a divider. The static inflate methods inflate item_select_area_list and return the binding
 * the data binding library creates for it.
 */
package com.cylavik.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.R;

public abstract class SelectAreaItemBinding extends ViewDataBinding {
    public final TextView divider;
    public final RelativeLayout rootLayout;
    public final ImageView selectIcon;
    public final TextView text;

    protected SelectAreaItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView divider
        , RelativeLayout rootLayout
        , ImageView selectIcon
        , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.selectIcon = selectIcon;
        this.text = text;
    }
    /**
     * Delegates using the default binding component registered with DataBindingUtil.
     */
    public static SelectAreaItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SelectAreaItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes item_select_area_list is bound to this binding type.
        return ((SelectAreaItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_select_area_list, root, attachToRoot, component));
    }
}
