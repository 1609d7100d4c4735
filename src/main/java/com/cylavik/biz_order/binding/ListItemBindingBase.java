/*
 * Abstract data-binding base that holds one OrderDetailListItem for a subclass to read when
 * binding its views; it declares no setter of its own.
 */
package com.cylavik.biz_order.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cylavik.cspsdk.model.gson.OrderDetailListItem;

public abstract class ListItemBindingBase extends ViewDataBinding {
    // variables
    protected OrderDetailListItem item;

    protected ListItemBindingBase(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
