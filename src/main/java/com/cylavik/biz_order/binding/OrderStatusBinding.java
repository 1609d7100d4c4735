/*
 * Abstract binding for the order status header, exposing its root, icon and two text views, plus a
 * click listener and status model that a subclass renders. The bind methods wrap an existing view
 * inflated from layout_order_status; the one-argument form uses DataBindingUtil's default
 * component.
 */
package com.cylavik.biz_order.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_order.R;
import com.cylavik.cspsdk.model.gson.OrderDetailModel;

public abstract class OrderStatusBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView statusIcon;
    public final TextView statusText;
    public final TextView statusDesc;

    // Bindings
    protected View.OnClickListener listener;
    protected OrderDetailModel.OrderStatusModel model;
    // End

    protected OrderStatusBinding(Object bindingComponent, View root, int localFieldCount,
                                 ConstraintLayout rootLayout, ImageView statusIcon,
                                 TextView statusText, TextView statusDesc) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.statusDesc = statusDesc;
    }

    @Deprecated
    public static OrderStatusBinding bind(View root, Object bindingComponent) {
        return (OrderStatusBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.layout_order_status);
    }

    public static OrderStatusBinding bind(View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * In the implementation this listener runs when the root layout is clicked, through a fixed
     * click callback.
     */
    public abstract void setListener(View.OnClickListener listener);

    public abstract void setModel(OrderDetailModel.OrderStatusModel model);
}
