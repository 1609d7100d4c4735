/*
 * Abstract binding base for the car config select layout. It declares no views and no variables,
 * so it only carries the static factories that inflate the layout or bind a view that was already
 * inflated. Every factory uses the default binding component. The concrete class returned is
 * chosen by the layout id handed to ViewDataBinding.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;

/**
 * Base type for layout_car_config_select: the views the layout maps and its variables, set by the subclass.
 */
public abstract class LayoutCarConfigSelectBinding extends ViewDataBinding {
  /**
   * The local field count is passed through unchanged; the subclass passes 0.
   */
  protected LayoutCarConfigSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCarConfigSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root as well as returned.
    return ViewDataBinding.<LayoutCarConfigSelectBinding>inflateInternal(inflater, R.layout.layout_car_config_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCarConfigSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<LayoutCarConfigSelectBinding>inflateInternal(inflater, R.layout.layout_car_config_select, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCarConfigSelectBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from layout_car_config_select.
    return (LayoutCarConfigSelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_car_config_select);
  }
}
