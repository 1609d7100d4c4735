/*
 * Abstract data-binding base holding one string that a subclass's setText stores and its binding
 * pass writes to a view.
 */
package com.cylavik.biz_order.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBindingBase extends ViewDataBinding {
    // variables
    protected String text;

    protected SingleTextBindingBase(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
    public abstract void setText(String text);
}
