/*
 * Declares the binding type for examine_sass_series_pop_header, with a single Car variable named
 * data whose setter the subclass supplies. Its static inflate and bind methods hand the layout id
 * and the default binding component to the library, which builds the instance.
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
 * Base type for examine_sass_series_pop_header: the views the layout maps and its variables, set by the subclass.
 */
public abstract class ExamineSassSeriesPopHeaderBinding extends ViewDataBinding {
  /**
   * Holds the last Car passed to setData, and is null until then; getData returns it unchanged.
   */
  @Bindable
  protected com.torsavex.wuxian.saas.brand.model.BrandOptionModel.Car mData;

  protected ExamineSassSeriesPopHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.torsavex.wuxian.saas.brand.model.BrandOptionModel.Car data);

  @Nullable
  public com.torsavex.wuxian.saas.brand.model.BrandOptionModel.Car getData() {
    return mData;
  }

  /**
   * root and attachToRoot are passed through to the inflater: with true the inflated view is added
   * to root, and with false root only supplies layout parameters.
   */
  @NonNull
  public static ExamineSassSeriesPopHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ExamineSassSeriesPopHeaderBinding>inflateInternal(inflater, R.layout.examine_sass_series_pop_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExamineSassSeriesPopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ExamineSassSeriesPopHeaderBinding>inflateInternal(inflater, R.layout.examine_sass_series_pop_header, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from this layout; the result is cast to this type.
   */
  public static ExamineSassSeriesPopHeaderBinding bind(@NonNull View view) {
    return (ExamineSassSeriesPopHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.examine_sass_series_pop_header);
  }
}
