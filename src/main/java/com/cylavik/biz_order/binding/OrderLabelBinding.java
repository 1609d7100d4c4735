/*
 * Abstract binding that holds a label model and an enabled flag for a subclass to render; it
 * declares only the two setters and no views or factory methods.
 */
package com.cylavik.biz_order.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cylavik.cspsdk.model.gson.OrderListModel;

public abstract class OrderLabelBinding extends ViewDataBinding {

    /**
     * binding
     */
    protected Boolean enabled;
    protected OrderListModel.Label label;

    protected OrderLabelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * set model to binding
     */
    public abstract void setLabel(OrderListModel.Label label);

    public abstract void setEnabled(Boolean enabled);
}
