/*
 * Holds the views and bound values shared by the compensation card binding. The four views come in
 * through the constructor, and a subclass sets and reads the two protected values when it rebinds.
 */
package com.cylavik.biz_order.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylavik.cspsdk.model.gson.OrderDetailModel;

public abstract class CompensationBaseBinding extends ViewDataBinding {
  public final TextView firstButton;

  public final TextView secondButton;

  public final TextView title;

  public final ImageView icon;

  /**
   * The subclass sends clicks on both buttons and the icon to this listener; while it is null,
   * those clicks do nothing.
   */
  protected View.OnClickListener clickListener;

  protected OrderDetailModel.CompensationModel compensation;

  protected CompensationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstButton, TextView secondButton, TextView title, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.title = title;
    this.icon = icon;
  }
}
