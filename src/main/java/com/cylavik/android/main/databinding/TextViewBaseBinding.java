/*
 * Abstract base binding exposing one TextView, textView, which a subclass supplies after view
 * mapping; it declares no variables.
 */
package com.cylavik.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewBaseBinding extends ViewDataBinding {

    // views
    public final TextView textView;

    protected TextViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }


}
