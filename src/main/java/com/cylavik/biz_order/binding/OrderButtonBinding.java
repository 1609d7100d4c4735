/*
 * Declares the common shape of an order button binding: a protected model field that subclasses
 * read while binding, and the single TextView that subclasses such as OrderBidButtonBinding pass
 * up from mapBindings.
 */
package com.cylavik.biz_order.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylavik.cspsdk.model.gson.OrderButtonModel;

public abstract class OrderButtonBinding extends ViewDataBinding {

    protected OrderButtonModel buttonModel;

    public final TextView buttonText;

    protected OrderButtonBinding(Object bindingComponent, View root, int localFieldCount,
            TextView buttonText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonText = buttonText;
    }

    public abstract void setButton(OrderButtonModel item);
}
