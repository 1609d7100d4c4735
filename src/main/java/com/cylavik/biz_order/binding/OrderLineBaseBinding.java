/*
 * Holds a button text view and a line view for an order row; it binds no variables, so callers
 * work with the views directly.
 */
package com.cylavik.biz_order.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OrderLineBaseBinding extends ViewDataBinding {
  public final TextView button;

  public final View line;

  protected OrderLineBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.line = line;
  }
}
