/*
 * Declares the two TextViews of the item_saas_maintenance_record layout, a content view and a
 * title view, and provides the static ways to get the binding; no bindable variables are declared.
 * The inflate overloads end in inflateInternal, and the bind overloads end in the superclass bind,
 * both using R.layout.item_saas_maintenance_record. The shorter forms pass
 * DataBindingUtil.getDefaultComponent() as the component. The view fields are public and final, so
 * code holding the binding reaches the views directly.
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

public abstract class ItemSaasMaintenanceRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMaintenanceRecordItemContent;

  @NonNull
  public final TextView tvMaintenanceRecordItemTitle;

  /**
   * The parameters come content first and title second, so callers must keep that order.
   */
  public ItemSaasMaintenanceRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMaintenanceRecordItemContent,
      TextView tvMaintenanceRecordItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMaintenanceRecordItemContent = tvMaintenanceRecordItemContent;
    this.tvMaintenanceRecordItemTitle = tvMaintenanceRecordItemTitle;
  }

  @NonNull
  public static ItemSaasMaintenanceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSaasMaintenanceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSaasMaintenanceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSaasMaintenanceRecordBinding>inflateInternal(inflater, R.layout.item_saas_maintenance_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSaasMaintenanceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated view has no parent ViewGroup.
    return ViewDataBinding.<ItemSaasMaintenanceRecordBinding>inflateInternal(inflater, R.layout.item_saas_maintenance_record, null, false, component);
  }

  public static ItemSaasMaintenanceRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSaasMaintenanceRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view is the root of an item_saas_maintenance_record layout.
    return (ItemSaasMaintenanceRecordBinding)bind(component, view, R.layout.item_saas_maintenance_record);
  }
}
