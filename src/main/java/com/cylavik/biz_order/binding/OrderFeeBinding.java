/*
 * Abstract binding for the fee section of an order detail, exposing its deposit, fee and
 * other-info views as public fields and taking the whole order model through setModel. Its bind
 * methods wrap a view already inflated from layout_order_fee instead of inflating one.
 */
package com.cylavik.biz_order.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_order.R;
import com.cylavik.cspsdk.model.gson.OrderDetailModel;

public abstract class OrderFeeBinding extends ViewDataBinding {

    public final ImageView icon;
    public final RelativeLayout depositLayout;
    public final LinearLayout feeLayout;
    public final LinearLayout otherLayout;
    public final TextView otherText;

    // Bindings
    protected OrderDetailModel model;
    // End

    protected OrderFeeBinding(Object bindingComponent, View root, int localFieldCount,
                              ImageView icon, RelativeLayout depositLayout, LinearLayout feeLayout,
                              LinearLayout otherLayout, TextView otherText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.depositLayout = depositLayout;
        this.feeLayout = feeLayout;
        this.otherLayout = otherLayout;
        this.otherText = otherText;
    }

    @Deprecated
    public static OrderFeeBinding bind(View root, Object bindingComponent) {
        // Wraps an existing root inflated from layout_order_fee; the component argument supplies
        // the binding adapters.
        return (OrderFeeBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.layout_order_fee);
    }

    public static OrderFeeBinding bind(View root) {
        // Same as above, using DataBindingUtil's default component.
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * set model to binding
     */
    public abstract void setModel(OrderDetailModel model);

}
