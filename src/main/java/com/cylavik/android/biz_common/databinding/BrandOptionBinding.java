/*
 * Declares the view handles and the car variable for a brand option row: an icon, a name, a count
 * and a limit text. The subclass fills these views from the inflated layout and, once setCar marks
 * the binding dirty, writes the car's fields into them.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylavik.cspsdk.model.options.BrandOptionModel;

public abstract class BrandOptionBinding extends ViewDataBinding {
  public final ImageView carIcon;

  public final TextView nameText;

  public final TextView countText;

  public final TextView limitText;

  protected BrandOptionModel.Car car;

  protected BrandOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView carIcon, TextView nameText, TextView countText, TextView limitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carIcon = carIcon;
    this.nameText = nameText;
    this.countText = countText;
    this.limitText = limitText;
  }

  public abstract void setCar(BrandOptionModel.Car car);
}
