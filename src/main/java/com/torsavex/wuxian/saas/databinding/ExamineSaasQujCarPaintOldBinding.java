/*
 * Types the two mapped views of examine_saas_quj_car_paint_old, a frame layout and an image view,
 * and keeps its single QujViewModel variable. The subclass hands the views to the constructor and
 * implements setViewmodel. getViewmodel returns the last value stored, or null before any is set.
 * Static inflate and bind methods go through the data binding library with the default component.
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
 * Base type for examine_saas_quj_car_paint_old: the views the layout maps and its variables, set by the subclass.
 */
public abstract class ExamineSaasQujCarPaintOldBinding extends ViewDataBinding {
  /**
   * Slot 1 (cl_content) of the subclass's table; ivOpenClose is slot 2.
   */
  @NonNull
  public final android.widget.FrameLayout clContent;

  @NonNull
  public final android.widget.ImageView ivOpenClose;

  @Bindable
  protected com.torsavex.wuxian.saas.form.quj.QujViewModel mViewmodel;

  protected ExamineSaasQujCarPaintOldBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout clContent, android.widget.ImageView ivOpenClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivOpenClose = ivOpenClose;
  }

  /**
   * The subclass's version assigns mViewmodel, then flags and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable com.torsavex.wuxian.saas.form.quj.QujViewModel viewmodel);

  @Nullable
  public com.torsavex.wuxian.saas.form.quj.QujViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ExamineSaasQujCarPaintOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated view to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<ExamineSaasQujCarPaintOldBinding>inflateInternal(inflater, R.layout.examine_saas_quj_car_paint_old, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExamineSaasQujCarPaintOldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root view stays unattached.
    return ViewDataBinding.<ExamineSaasQujCarPaintOldBinding>inflateInternal(inflater, R.layout.examine_saas_quj_car_paint_old, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ExamineSaasQujCarPaintOldBinding bind(@NonNull View view) {
    // The view must be the root of an examine_saas_quj_car_paint_old layout.
    return (ExamineSaasQujCarPaintOldBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.examine_saas_quj_car_paint_old);
  }
}
