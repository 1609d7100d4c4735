/*
 * Base binding for a layout that exposes no views or variables: it only passes the component, root
 * view and observed-field count to ViewDataBinding.
 */
package com.cylavik.android.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewOnlyBinding extends ViewDataBinding {
    protected ViewOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
