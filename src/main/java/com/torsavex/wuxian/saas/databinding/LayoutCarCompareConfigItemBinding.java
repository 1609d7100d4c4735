/*
 * Abstract binding base for the car-compare config item layout. It holds the two text views that
 * the concrete subclass finds, keeps the bound CarConfig, and offers static factories that either
 * inflate the layout or attach to a view that already exists. Writes to the config go through the
 * abstract setter, so the subclass can mark itself dirty and schedule a rebind. The getter only
 * reads back the last value stored.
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
 * Base type for layout_car_compare_config_item: the views the layout maps and its variables, set by the subclass.
 */
public abstract class LayoutCarCompareConfigItemBinding extends ViewDataBinding {
  /**
   * Set once from the constructor argument, which the subclass takes from slot 1 of its id-mapped
   * view array.
   */
  @NonNull
  public final android.widget.TextView tvConfig;

  @NonNull
  public final android.widget.TextView tvConfigCompare;

  /**
   * Written only by the subclass setter. Null is allowed, and the subclass then clears all three
   * texts.
   */
  @Bindable
  protected com.torsavex.wuxian.saas.business.carcompare.mode.CarConfig mCarConfig;

  /**
   * The parameter order must match the casts the subclass applies to slots 1 and 2.
   */
  protected LayoutCarCompareConfigItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvConfig, android.widget.TextView tvConfigCompare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfig = tvConfig;
    this.tvConfigCompare = tvConfigCompare;
  }

  public abstract void setCarConfig(@Nullable com.torsavex.wuxian.saas.business.carcompare.mode.CarConfig carConfig);

  @Nullable
  public com.torsavex.wuxian.saas.business.carcompare.mode.CarConfig getCarConfig() {
    return mCarConfig;
  }

  @NonNull
  public static LayoutCarCompareConfigItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component. When attachToRoot is true, the inflated view is
    // added to root.
    return ViewDataBinding.<LayoutCarCompareConfigItemBinding>inflateInternal(inflater, R.layout.layout_car_compare_config_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCarCompareConfigItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root element's layout_ attributes have no parent to resolve
    // against when inflating.
    return ViewDataBinding.<LayoutCarCompareConfigItemBinding>inflateInternal(inflater, R.layout.layout_car_compare_config_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCarCompareConfigItemBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from layout_car_compare_config_item.
    return (LayoutCarCompareConfigItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_car_compare_config_item);
  }
}
