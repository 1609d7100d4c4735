/*
 * Abstract binding holding one visible flag that a subclass applies to its layout.
 */
package com.cylavik.biz_order.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VisibilityBinding extends ViewDataBinding {

    // Bindings
    protected boolean visible;
    // End

    protected VisibilityBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setVisible(boolean visible);
}
