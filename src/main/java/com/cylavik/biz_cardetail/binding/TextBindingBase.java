/*
 * Base type for a binding whose one variable is a bindable text string; the concrete binding class
 * implements setText.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {

    @Bindable
    protected String text;

    protected TextBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setText(@Nullable String text);

}
