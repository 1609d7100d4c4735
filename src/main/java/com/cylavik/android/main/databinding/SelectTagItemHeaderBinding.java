/*
 * Holds the title and subtitle text views of a tag selection header. The static inflate methods
 * inflate select_tag_item_header and return its binding.
 */
package com.cylavik.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.R;

public abstract class SelectTagItemHeaderBinding extends ViewDataBinding {
    public final TextView subtitle;
    public final TextView title;

    protected SelectTagItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView subtitle
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitle = subtitle;
        this.title = title;
    }
    /**
     * Uses the default binding component set in DataBindingUtil.
     */
    public static SelectTagItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SelectTagItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on select_tag_item_header being bound to this type.
        return ((SelectTagItemHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.select_tag_item_header, root, attachToRoot, component));
    }
}
