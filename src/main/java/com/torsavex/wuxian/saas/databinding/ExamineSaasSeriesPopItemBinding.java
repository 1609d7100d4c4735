/*
 * Declares the binding type for examine_saas_series_pop_item, which holds one Series variable
 * whose setter the subclass implements. The static inflate and bind methods all go through the
 * library with the same layout id and the default binding component, so callers get an instance
 * without naming the implementing class.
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
 * Base type for examine_saas_series_pop_item: the views the layout maps and its variables, set by the subclass.
 */
public abstract class ExamineSaasSeriesPopItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setSeries and read back by getSeries; it is null until set.
   */
  @Bindable
  protected com.torsavex.wuxian.saas.brand.model.BrandOptionModel.Series mSeries;

  protected ExamineSaasSeriesPopItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSeries(@Nullable com.torsavex.wuxian.saas.brand.model.BrandOptionModel.Series series);

  @Nullable
  public com.torsavex.wuxian.saas.brand.model.BrandOptionModel.Series getSeries() {
    return mSeries;
  }

  @NonNull
  public static ExamineSaasSeriesPopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ExamineSaasSeriesPopItemBinding>inflateInternal(inflater, R.layout.examine_saas_series_pop_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate with no parent and attachToRoot false, so the caller must
   * add the returned root to a view hierarchy itself.
   */
  @NonNull
  public static ExamineSaasSeriesPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ExamineSaasSeriesPopItemBinding>inflateInternal(inflater, R.layout.examine_saas_series_pop_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from examine_saas_series_pop_item and casts the result
   * to this type.
   */
  public static ExamineSaasSeriesPopItemBinding bind(@NonNull View view) {
    return (ExamineSaasSeriesPopItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.examine_saas_series_pop_item);
  }
}
