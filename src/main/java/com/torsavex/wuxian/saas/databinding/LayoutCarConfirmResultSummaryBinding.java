/*
 * Declares the binding for layout_car_confirm_result_summary as two bindable Strings, title and
 * summary, with no view references exposed. Callers get an instance from inflate or bind and pass
 * text through setTitle and setSummary. Those setters are abstract, so the concrete binding
 * decides how the strings reach the views, while the getters return the stored values.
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

public abstract class LayoutCarConfirmResultSummaryBinding extends ViewDataBinding {
  /**
   * Both strings stay null until their setters run, and the getters return them unchanged.
   */
  @Bindable
  protected String mSummary;

  @Bindable
  protected String mTitle;

  /**
   * Takes no view arguments, since this layout exposes no views by id.
   */
  public LayoutCarConfirmResultSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * This is abstract, so storing the title and refreshing the views both fall to the concrete
   * binding.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSummary(@Nullable String summary);

  @Nullable
  public String getSummary() {
    return mSummary;
  }

  /**
   * The overloads without a component use DataBindingUtil's default and delegate to the deprecated
   * ones, which inflate the layout by its id.
   */
  @NonNull
  public static LayoutCarConfirmResultSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCarConfirmResultSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCarConfirmResultSummaryBinding>inflateInternal(inflater, R.layout.layout_car_confirm_result_summary, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCarConfirmResultSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must place the root in a view
   * tree.
   */
  @NonNull
  @Deprecated
  public static LayoutCarConfirmResultSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCarConfirmResultSummaryBinding>inflateInternal(inflater, R.layout.layout_car_confirm_result_summary, null, false, component);
  }

  public static LayoutCarConfirmResultSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing root of this layout and casts the binding the library maps to this layout
   * id.
   */
  @Deprecated
  public static LayoutCarConfirmResultSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCarConfirmResultSummaryBinding)bind(component, view, R.layout.layout_car_confirm_result_summary);
  }
}
