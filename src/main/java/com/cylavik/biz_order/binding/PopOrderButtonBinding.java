/*
 * Holds the single button container of the pop order button layout and offers static inflate
 * factories for R.layout.pop_order_button. The one-argument form passes the default binding
 * component to the two-argument form. That form inflates without a parent and casts the result to
 * this type.
 */
package com.cylavik.biz_order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_order.R;

public abstract class PopOrderButtonBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttonContainer;

    /**
     * buttonContainer is stored as given; the subclass supplies it.
     */
    protected PopOrderButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout buttonContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContainer = buttonContainer;
    }

    @NonNull
    public static PopOrderButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopOrderButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Not attached to any parent, so the caller must add the returned root to a container; the
        // cast expects the binding created for this layout id.
        return (PopOrderButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_order_button, null, false, component);
    }
}
