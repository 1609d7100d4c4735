/*
 * Declares the view fields of an order row and two layout variables, the item model and a checked
 * state. The row views are an icon, a title, price and status texts, an arrow and four nested
 * LinearLayouts. A concrete subclass supplies the views to the constructor and must implement
 * setItem and setChecked. mItem and mChecked hold those variables for subclasses to read.
 */
package com.cylavik.biz_order.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cylavik.cspsdk.model.gson.OrderItemModel;

public abstract class OrderItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout middleLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView statusText;

    /**
     * mItem starts null and mChecked starts false until a setter runs.
     */
    protected OrderItemModel mItem;
    protected boolean mChecked;

    /**
     * Views are stored in argument order; rootLayout is one of the passed views, not derived from
     * _root here.
     */
    protected OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout, ImageView icon, TextView titleText, RelativeLayout contentLayout,
        TextView priceText, ImageView arrowIcon, LinearLayout leftLayout, LinearLayout middleLayout,
        LinearLayout rightLayout, LinearLayout bottomLayout, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.priceText = priceText;
        this.arrowIcon = arrowIcon;
        this.leftLayout = leftLayout;
        this.middleLayout = middleLayout;
        this.rightLayout = rightLayout;
        this.bottomLayout = bottomLayout;
        this.statusText = statusText;
    }

    /**
     * Implementations decide how setting the item or the checked state updates the row.
     */
    public abstract void setItem(OrderItemModel item);
    public abstract void setChecked(boolean checked);
}
