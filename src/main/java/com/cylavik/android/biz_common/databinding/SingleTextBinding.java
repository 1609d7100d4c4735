/*
 * Abstract binding that exposes one TextView from a layout with no bindable variables;
 * SingleTextItemBinding passes that view up as the layout root.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    protected SingleTextBinding(Object component, View view, int fieldCount, TextView textView) {
        super(component, view, fieldCount);
        this.textView = textView;
    }

}
