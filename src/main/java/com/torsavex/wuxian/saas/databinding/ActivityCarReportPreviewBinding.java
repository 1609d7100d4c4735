/*
 * Exposes the three child views of the activity_car_report_preview layout: a recycler view, a
 * CarCheckTitleBar title bar and a commit text view. The bind and inflate overloads are the only
 * ways to get an instance. The ones without a component argument supply DataBindingUtil's default
 * component and forward to the component-taking forms, which ask the base class to inflate or bind
 * R.layout.activity_car_report_preview and cast the result.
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
import com.torsavex.wuxian.saas.widget.titlebar.CarCheckTitleBar;

public abstract class ActivityCarReportPreviewBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CarCheckTitleBar titleBar;

  @NonNull
  public final TextView tvCommit;

  /**
   * Stores the views handed over by the subclass; the local field count goes to the base class for
   * observable-field tracking.
   */
  public ActivityCarReportPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, CarCheckTitleBar titleBar,
      TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvCommit = tvCommit;
  }

  public static ActivityCarReportPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCarReportPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through, so with true the root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarReportPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding class to produce for this view.
    return (ActivityCarReportPreviewBinding)bind(component, view, R.layout.activity_car_report_preview);
  }

  @Deprecated
  @NonNull
  public static ActivityCarReportPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCarReportPreviewBinding)inflateInternal(inflater, R.layout.activity_car_report_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarReportPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarReportPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view comes back detached, and the caller must add it to a hierarchy.
    return (ActivityCarReportPreviewBinding)inflateInternal(inflater, R.layout.activity_car_report_preview, null, false, component);
  }
}
