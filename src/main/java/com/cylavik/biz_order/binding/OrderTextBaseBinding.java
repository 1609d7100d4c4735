/*
 * Holds the single text view of a plain text row; it declares no bound variables, so callers set
 * the text on the view directly.
 */
package com.cylavik.biz_order.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OrderTextBaseBinding extends ViewDataBinding {
  public final TextView text;

  protected OrderTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }
}
