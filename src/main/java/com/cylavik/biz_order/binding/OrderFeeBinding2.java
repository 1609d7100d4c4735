/*
 * Declares the fee-row binding contract: three protected values (detail text, main text and detail
 * visibility) that the setters store and executeBindings reads, plus the container layout and
 * value TextView taken from the layout. OrderFeeDetailBinding implements it, and its
 * setDetailVisible writes showDetail.
 */
package com.cylavik.biz_order.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OrderFeeBinding2 extends ViewDataBinding {
    protected String detailText;
    protected String mainText;
    protected Boolean showDetail;

    public final LinearLayout container;
    public final TextView valueText;

    protected OrderFeeBinding2(Object bindingComponent, View root, int localFieldCount,
            LinearLayout container, TextView valueText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.valueText = valueText;
    }

    public abstract void setDetailText(String item);
    public abstract void setMainText(String item);
    public abstract void setDetailVisible(Boolean item);
}
