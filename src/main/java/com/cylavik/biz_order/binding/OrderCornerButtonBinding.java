/*
 * Declares the same contract as OrderButtonBinding under a separate type:
 * OrderDefaultButtonBinding extends it, stores the model given to setButton in buttonModel and
 * styles buttonText from it.
 */
package com.cylavik.biz_order.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylavik.cspsdk.model.gson.OrderButtonModel;

public abstract class OrderCornerButtonBinding extends ViewDataBinding {

    protected OrderButtonModel buttonModel;

    public final TextView buttonText;

    protected OrderCornerButtonBinding(Object bindingComponent, View root, int localFieldCount,
            TextView buttonText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonText = buttonText;
    }

    public abstract void setButton(OrderButtonModel item);
}
