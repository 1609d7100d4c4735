/*
 * Holds the report-edit layout's typed view handles and two bindable variables, a PageHolder and a
 * click listener. The handles are an included error layout, a title bar, a recycler view and two
 * text views. Subclasses implement the setters, and the getters return the protected fields those
 * setters write. The static inflate and bind overloads supply the default DataBindingComponent
 * when none is passed, and end in inflateInternal or bind with R.layout.activity_report_edit.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.business.editreport.viewmodel.ReportEditViewModel;
import com.torsavex.wuxian.saas.widget.CommonTitleBar;

public abstract class ActivityReportEditBinding extends ViewDataBinding {
  /**
   * Binding of the included error layout, exposed so callers can reach its views and variables
   * directly.
   */
  @NonNull
  public final LayoutErrorBinding errorView;

  @NonNull
  public final CommonTitleBar llTitleBar;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTip;

  /**
   * The page-level state holder from ReportEditViewModel. getHolder returns it, and only the
   * subclass setter writes it.
   */
  @Bindable
  protected ReportEditViewModel.PageHolder mHolder;

  /**
   * A click listener handed to the layout as a variable. getOnClick returns whatever was last set,
   * which may be null.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  public ActivityReportEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrorBinding errorView, CommonTitleBar llTitleBar, RecyclerView rvContainer,
      TextView tvConfirm, TextView tvTip) {
    // The local field count is passed through unchanged, so the subclass decides how many fields
    // it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.llTitleBar = llTitleBar;
    this.rvContainer = rvContainer;
    this.tvConfirm = tvConfirm;
    this.tvTip = tvTip;
  }

  public abstract void setHolder(@Nullable ReportEditViewModel.PageHolder Holder);

  @Nullable
  public ReportEditViewModel.PageHolder getHolder() {
    return mHolder;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityReportEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and continues to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the view detached from any parent.
    return ViewDataBinding.<ActivityReportEditBinding>inflateInternal(inflater, R.layout.activity_report_edit, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReportEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportEditBinding>inflateInternal(inflater, R.layout.activity_report_edit, root, attachToRoot, component);
  }

  public static ActivityReportEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by activity_report_edit, so the object returned is cast to this binding
    // type.
    return (ActivityReportEditBinding)bind(component, view, R.layout.activity_report_edit);
  }
}
