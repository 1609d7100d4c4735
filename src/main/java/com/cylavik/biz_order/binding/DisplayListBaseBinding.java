/*
 * Declares a binding that holds a title view and a display-list model; subclasses supply
 * setDisplayList to store the model.
 */
package com.cylavik.biz_order.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylavik.cspsdk.model.gson.OrderDetailModel;

public abstract class DisplayListBaseBinding extends ViewDataBinding {
  public final TextView titleView;

  protected OrderDetailModel.DisplayListModel displayList;

  protected DisplayListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setDisplayList(OrderDetailModel.DisplayListModel displayList);
}
