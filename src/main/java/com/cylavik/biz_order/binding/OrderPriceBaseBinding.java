/*
 * Holds the views of one price entry on a timeline (icon, title, price text, time, and the
 * timeline and center layouts) together with three inputs: paid, the price model and collapsed.
 * Subclasses implement the setters, which store each value and schedule a rebind that turns these
 * inputs into text, an icon and a divider visibility.
 */
package com.cylavik.biz_order.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylavik.cspsdk.model.gson.OrderPriceModel;

public abstract class OrderPriceBaseBinding extends ViewDataBinding {
  public final LinearLayout centerLayout;

  public final RelativeLayout timelineLayout;

  public final TextView timeView;

  public final TextView textView;

  public final TextView titleView;

  public final ImageView icon;

  protected boolean paid;

  protected OrderPriceModel price;

  protected boolean collapsed;

  protected OrderPriceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout centerLayout, RelativeLayout timelineLayout, TextView timeView, TextView textView,
      TextView titleView, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLayout = centerLayout;
    this.timelineLayout = timelineLayout;
    this.timeView = timeView;
    this.textView = textView;
    this.titleView = titleView;
    this.icon = icon;
  }

  public abstract void setPaid(boolean paid);

  public abstract void setPrice(OrderPriceModel price);

  public abstract void setCollapsed(boolean collapsed);
}
