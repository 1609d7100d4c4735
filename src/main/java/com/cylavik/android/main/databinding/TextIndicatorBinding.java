/*
 * Holds a text view and an indicator view for a tab-style label, passed in by a subclass.
 */
package com.cylavik.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextIndicatorBinding extends ViewDataBinding {
    public final View indicator;
    public final TextView text;

    protected TextIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View indicator
        , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.text = text;
    }
}
