/*
 * Wraps the car year selection layout in a typed holder for its SingleSelectLayout and its year
 * name TextView, and declares no bindable variables. The inflate and bind overloads follow the
 * same chain as the other bindings here: the short forms add DataBindingUtil's default component
 * and delegate to deprecated forms. Those forms pass R.layout.layout_car_year_select to
 * ViewDataBinding and cast the result.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.business.carselect.SingleSelectLayout;

public abstract class LayoutCarYearSelectBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once in the constructor, so callers read them directly.
   */
  @NonNull
  public final SingleSelectLayout layoutYearConfigs;

  @NonNull
  public final TextView tvYearName;

  /**
   * The order of the arguments here is independent of the slot numbers the subclass uses to find
   * these views.
   */
  public LayoutCarYearSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SingleSelectLayout layoutYearConfigs, TextView tvYearName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutYearConfigs = layoutYearConfigs;
    this.tvYearName = tvYearName;
  }

  @NonNull
  public static LayoutCarYearSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies the parent, and attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCarYearSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCarYearSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call with the layout id that selects this binding.
    return ViewDataBinding.<LayoutCarYearSelectBinding>inflateInternal(inflater, R.layout.layout_car_year_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCarYearSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the view without a parent.
    return ViewDataBinding.<LayoutCarYearSelectBinding>inflateInternal(inflater, R.layout.layout_car_year_select, null, false, component);
  }

  public static LayoutCarYearSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCarYearSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_car_year_select for the cast to be valid.
    return (LayoutCarYearSelectBinding)bind(component, view, R.layout.layout_car_year_select);
  }
}
