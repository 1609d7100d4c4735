/*
 * Exposes the header's name and status text views as public final fields, filled in by the
 * subclass constructor after it looks them up in the inflated layout.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NameStatusBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final TextView statusTextView;

    protected NameStatusBindingBase(Object bindingComponent, View root, int localFieldCount
            , TextView nameTextView
            , TextView statusTextView) {
        super(bindingComponent, root, localFieldCount);
        this.nameTextView = nameTextView;
        this.statusTextView = statusTextView;
    }

}
