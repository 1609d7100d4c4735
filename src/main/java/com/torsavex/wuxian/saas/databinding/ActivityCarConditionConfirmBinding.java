/*
 * Holds the three child views of the activity_car_condition_confirm layout: a recycler view, a
 * title bar and a preview-report text view. The static inflate and bind overloads are the entry
 * points. The ones without a component argument fetch DataBindingUtil's default component and
 * delegate, and the component-taking forms cast the base class result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.widget.CommonTitleBar;

public abstract class ActivityCarConditionConfirmBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvCarCondition;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvPreviewReport;

  /**
   * Views arrive in the order recycler, title bar, text view; the subclass takes them from the
   * slots of its mapped bindings array.
   */
  public ActivityCarConditionConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCarCondition, CommonTitleBar titleBar,
      TextView tvPreviewReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCarCondition = rvCarCondition;
    this.titleBar = titleBar;
    this.tvPreviewReport = tvPreviewReport;
  }

  public static ActivityCarConditionConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCarConditionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through, so with true the inflated root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarConditionConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding class to produce for this view.
    return (ActivityCarConditionConfirmBinding)bind(component, view, R.layout.activity_car_condition_confirm);
  }

  @Deprecated
  @NonNull
  public static ActivityCarConditionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCarConditionConfirmBinding)inflateInternal(inflater, R.layout.activity_car_condition_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarConditionConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarConditionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view is returned detached, and the caller must attach it.
    return (ActivityCarConditionConfirmBinding)inflateInternal(inflater, R.layout.activity_car_condition_confirm, null, false, component);
  }
}
