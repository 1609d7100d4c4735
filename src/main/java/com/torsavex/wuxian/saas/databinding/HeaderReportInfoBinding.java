/*
 * Declares the binding for header_report_info. Four TextViews are public final fields set once in
 * the constructor, and a HeaderInfoHolder variable is a protected field written only by the
 * subclass's setHolder. getHolder returns what was last set, or null. The static inflate and bind
 * methods obtain the concrete binding through ViewDataBinding with the default binding component.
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
 * Base type for header_report_info: the views the layout maps and its variables, set by the subclass.
 */
public abstract class HeaderReportInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCarName;

  @NonNull
  public final android.widget.TextView tvCheckPerson;

  @NonNull
  public final android.widget.TextView tvClueId;

  @NonNull
  public final android.widget.TextView tvErrorInfo;

  @Bindable
  protected com.torsavex.wuxian.saas.business.editreport.viewmodel.ReportEditViewModel.HeaderInfoHolder mHolder;

  /**
   * Callers must pass the four views in parameter order. All four are TextViews, so swapping two
   * would still compile and fill the wrong fields.
   */
  protected HeaderReportInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCarName, android.widget.TextView tvCheckPerson, android.widget.TextView tvClueId, android.widget.TextView tvErrorInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCarName = tvCarName;
    this.tvCheckPerson = tvCheckPerson;
    this.tvClueId = tvClueId;
    this.tvErrorInfo = tvErrorInfo;
  }

  public abstract void setHolder(@Nullable com.torsavex.wuxian.saas.business.editreport.viewmodel.ReportEditViewModel.HeaderInfoHolder Holder);

  @Nullable
  public com.torsavex.wuxian.saas.business.editreport.viewmodel.ReportEditViewModel.HeaderInfoHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static HeaderReportInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HeaderReportInfoBinding>inflateInternal(inflater, R.layout.header_report_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderReportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<HeaderReportInfoBinding>inflateInternal(inflater, R.layout.header_report_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HeaderReportInfoBinding bind(@NonNull View view) {
    // The view must be the root of an inflated header_report_info for the cast to hold.
    return (HeaderReportInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.header_report_info);
  }
}
