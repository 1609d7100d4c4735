/*
 * Abstract base binding that exposes one TextView, loadingText, which a subclass constructor hands
 * in after the layout's views are mapped; it declares no variables.
 */
package com.cylavik.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingTextBaseBinding extends ViewDataBinding {

    // views
    public final TextView loadingText;

    protected LoadingTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView loadingText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingText = loadingText;
    }


}
