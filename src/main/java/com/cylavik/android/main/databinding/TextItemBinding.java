/*
 * Holds the root layout and text view of a text list item, passed in by a subclass.
 */
package com.cylavik.android.main.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final TextView text;

    protected TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.text = text;
    }
}
