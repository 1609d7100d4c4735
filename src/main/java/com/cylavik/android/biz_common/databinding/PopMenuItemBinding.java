/*
 * Declares the icon, label, arrow and value views of one popup menu row, together with the
 * OptionMenuModel.MenuItem2 it shows. The popup binding reads each item from the menu model and
 * hands it to its row through setItem.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.brand.popup.OptionMenuModel;

public abstract class PopMenuItemBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView labelView;

  public final ImageView arrowView;

  public final TextView valueView;

  protected OptionMenuModel.MenuItem2 item;

  protected PopMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView labelView, ImageView arrowView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelView = labelView;
    this.arrowView = arrowView;
    this.valueView = valueView;
  }

  public abstract void setItem(OptionMenuModel.MenuItem2 item);
}
