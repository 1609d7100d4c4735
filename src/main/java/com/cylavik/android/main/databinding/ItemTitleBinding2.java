package com.cylavik.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the item_home_bottom_title layout: one TextView showing the text variable.
 */
public abstract class ItemTitleBinding2 extends ViewDataBinding {
    public final TextView textView;

    protected String text;

    protected ItemTitleBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setText(String text);
}
