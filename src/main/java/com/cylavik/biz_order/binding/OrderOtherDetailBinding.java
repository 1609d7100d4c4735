/*
 * Declares a binding contract that holds an OrderDetailModel.OtherModel in otherModel and three
 * views from the layout, a LinearLayout container and two TextViews, which a subclass passes to
 * this constructor. A concrete subclass implements setOtherModel to accept the model it will bind.
 */
package com.cylavik.biz_order.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylavik.cspsdk.model.gson.OrderDetailModel;

public abstract class OrderOtherDetailBinding extends ViewDataBinding {

    protected OrderDetailModel.OtherModel otherModel;

    public final LinearLayout container;
    public final TextView firstText;
    public final TextView secondText;

    protected OrderOtherDetailBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout container, TextView firstText, TextView secondText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setOtherModel(OrderDetailModel.OtherModel item);
}
