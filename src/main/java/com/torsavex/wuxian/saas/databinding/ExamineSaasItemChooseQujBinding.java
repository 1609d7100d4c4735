/*
 * Abstract base binding for layout examine_saas_item_choose_quj. It exposes one ImageView and a
 * QujDeviceModel variable, and its static inflate and bind methods produce the concrete binding
 * through ViewDataBinding. setModel is left to the concrete subclass.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.form.quj.model.QujDeviceModel;

public abstract class ExamineSaasItemChooseQujBinding extends ViewDataBinding {

  @NonNull
  public final ImageView itemChooseQujIv;

  /**
   * The last model set. getModel only returns it; the subclass's setModel writes it.
   */
  @Bindable
  protected QujDeviceModel mModel;

  public ExamineSaasItemChooseQujBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemChooseQujIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemChooseQujIv = itemChooseQujIv;
  }

  /**
   * Null is accepted, as annotated.
   */
  public abstract void setModel(@Nullable QujDeviceModel model);

  @Nullable
  public QujDeviceModel getModel() {
    return mModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the parent only supplies
   * layout parameters.
   */
  @NonNull
  public static ExamineSaasItemChooseQujBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExamineSaasItemChooseQujBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExamineSaasItemChooseQujBinding>inflateInternal(inflater, R.layout.examine_saas_item_choose_quj, root, attachToRoot, component);
  }

  @NonNull
  public static ExamineSaasItemChooseQujBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExamineSaasItemChooseQujBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ExamineSaasItemChooseQujBinding>inflateInternal(inflater, R.layout.examine_saas_item_choose_quj, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout. The cast assumes the view came from
   * examine_saas_item_choose_quj.
   */
  public static ExamineSaasItemChooseQujBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamineSaasItemChooseQujBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ExamineSaasItemChooseQujBinding)bind(component, view, R.layout.examine_saas_item_choose_quj);
  }
}
