/*
 * Abstract data-binding base holding a title and a content string; subclasses store them through
 * the two setters, mark them dirty and push them to views.
 */
package com.cylavik.biz_order.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DualTextBindingBase extends ViewDataBinding {
    // variables
    protected String content;
    protected String title;

    protected DualTextBindingBase(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
    public abstract void setContent(String description);
    public abstract void setTitle(String title);
}
