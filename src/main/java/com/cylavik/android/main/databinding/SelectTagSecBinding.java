/*
 * Holds a section view of the tag selector: a label and a GridLayout. The inflate methods inflate
 * select_tag_item_sec_tag and return its binding.
 */
package com.cylavik.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.R;

public abstract class SelectTagSecBinding extends ViewDataBinding {
    public final GridLayout gridLayout;
    public final TextView label;

    protected SelectTagSecBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GridLayout gridLayout
        , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridLayout = gridLayout;
        this.label = label;
    }
    /**
     * Delegates using DataBindingUtil's default component.
     */
    public static SelectTagSecBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SelectTagSecBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes select_tag_item_sec_tag maps to this binding class.
        return ((SelectTagSecBinding)ViewDataBinding.inflateInternal(inflater, R.layout.select_tag_item_sec_tag, root, attachToRoot, component));
    }
}
