/*
 * Abstract binding for a car flow ad row: it holds the row's ad container, divider and title views
 * and the bound ad model, and leaves storing the model and requesting a rebind to the subclass's
 * setCarFlowAd.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylavik.cspsdk.model.ListSourceModel;

public abstract class CarFlowAdBinding extends ViewDataBinding {
  public final LinearLayout adContainer;

  public final View divider;

  public final TextView titleText;

  protected ListSourceModel.CarFlowAd mCarFlowAd;

  protected CarFlowAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, View divider, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.divider = divider;
    this.titleText = titleText;
  }

  public abstract void setCarFlowAd(ListSourceModel.CarFlowAd carFlowAd);
}
