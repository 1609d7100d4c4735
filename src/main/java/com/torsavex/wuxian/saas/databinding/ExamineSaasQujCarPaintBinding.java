/*
 * Types the three mapped views of examine_saas_quj_car_paint (a frame layout, a Fresco image view
 * and an image view) and holds the layout's one variable, a QujViewModel. The subclass supplies
 * the views through the constructor and implements setViewmodel, and getViewmodel returns whatever
 * was last stored. Static inflate and bind methods create or attach the binding via the data
 * binding library.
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
 * Base type for examine_saas_quj_car_paint: the views the layout maps and its variables, set by the subclass.
 */
public abstract class ExamineSaasQujCarPaintBinding extends ViewDataBinding {
  /**
   * Slot 1 of the subclass's table (fl_container); ivPreview and ivOpenClose follow as slots 2 and
   * 3.
   */
  @NonNull
  public final android.widget.FrameLayout flContainer;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView ivPreview;

  @NonNull
  public final android.widget.ImageView ivOpenClose;

  @Bindable
  protected com.torsavex.wuxian.saas.form.quj.QujViewModel mViewmodel;

  protected ExamineSaasQujCarPaintBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flContainer, com.facebook.drawee.view.SimpleDraweeView ivPreview, android.widget.ImageView ivOpenClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivPreview = ivPreview;
    this.ivOpenClose = ivOpenClose;
  }

  /**
   * The subclass's version assigns mViewmodel, which getViewmodel returns.
   */
  public abstract void setViewmodel(@Nullable com.torsavex.wuxian.saas.form.quj.QujViewModel viewmodel);

  @Nullable
  public com.torsavex.wuxian.saas.form.quj.QujViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ExamineSaasQujCarPaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, adding the view to it only when attachToRoot is true.
    return ViewDataBinding.<ExamineSaasQujCarPaintBinding>inflateInternal(inflater, R.layout.examine_saas_quj_car_paint, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExamineSaasQujCarPaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ExamineSaasQujCarPaintBinding>inflateInternal(inflater, R.layout.examine_saas_quj_car_paint, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ExamineSaasQujCarPaintBinding bind(@NonNull View view) {
    // Expects the root view of an inflated examine_saas_quj_car_paint layout.
    return (ExamineSaasQujCarPaintBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.examine_saas_quj_car_paint);
  }
}
