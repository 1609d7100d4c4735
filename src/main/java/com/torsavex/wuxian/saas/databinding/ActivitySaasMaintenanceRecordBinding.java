/*
 * Exposes the four mapped views of activity_saas_maintenance_record as typed final fields: a
 * common title bar, two text views and a recycler view. The static inflate and bind methods create
 * or attach the binding through the data binding library with its default component. The
 * constructor just keeps the views its subclass passes in, and no variables are declared.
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
 * Base type for activity_saas_maintenance_record: the views the layout maps and its variables, set by the subclass.
 */
public abstract class ActivitySaasMaintenanceRecordBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the subclass's mapping, the title_bar id; the two text views and the list
   * follow as slots 2, 3 and 4.
   */
  @NonNull
  public final com.torsavex.wuxian.saas.widget.CommonTitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvMaintenanceRecordSummaryRecentHaul;

  @NonNull
  public final android.widget.TextView tvRisk;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMaintenanceRecordList;

  /**
   * Argument order has to match the slot order the subclass reads, since each view is assigned by
   * position.
   */
  protected ActivitySaasMaintenanceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, com.torsavex.wuxian.saas.widget.CommonTitleBar titleBar, android.widget.TextView tvMaintenanceRecordSummaryRecentHaul, android.widget.TextView tvRisk, androidx.recyclerview.widget.RecyclerView rvMaintenanceRecordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvMaintenanceRecordSummaryRecentHaul = tvMaintenanceRecordSummaryRecentHaul;
    this.tvRisk = tvRisk;
    this.rvMaintenanceRecordList = rvMaintenanceRecordList;
  }

  @NonNull
  public static ActivitySaasMaintenanceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root still supplies layout parameters for the
    // inflated view but the view is not added to it.
    return ViewDataBinding.<ActivitySaasMaintenanceRecordBinding>inflateInternal(inflater, R.layout.activity_saas_maintenance_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySaasMaintenanceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so attaching the returned root view to a container is left to the caller.
    return ViewDataBinding.<ActivitySaasMaintenanceRecordBinding>inflateInternal(inflater, R.layout.activity_saas_maintenance_record, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySaasMaintenanceRecordBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated activity_saas_maintenance_record layout.
    return (ActivitySaasMaintenanceRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_saas_maintenance_record);
  }
}
