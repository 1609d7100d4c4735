/*
 * Declares the typed view holder for the examine_saas_dialog_choose_quj layout. It exposes the
 * close button, the confirm text, the RecyclerView and the title, plus three bindable values: a
 * Boolean that says whether confirming is allowed, and confirm and reset click listeners. The
 * values are set through abstract setters that a subclass implements and read back through plain
 * getters. Every factory targets this one layout resource.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.wuxian.saas.R;

public abstract class ExamineSaasDialogChooseQujBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView qujDeviceConfirmTv;

  @NonNull
  public final RecyclerView qujDeviceRv;

  @NonNull
  public final TextView tvTitle;

  /**
   * A boxed Boolean, so it can be null as well as true or false; it is null until a subclass
   * setter writes it.
   */
  @Bindable
  protected Boolean mCanConfirm;

  /**
   * Only stored and returned at this level; nothing here calls the listener or attaches it to a
   * view.
   */
  @Bindable
  protected View.OnClickListener mOnConfirmClickListener;

  @Bindable
  protected View.OnClickListener mOnResetClickListener;

  /**
   * Each view is assigned once, into final fields marked non-null.
   */
  public ExamineSaasDialogChooseQujBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnClose, TextView qujDeviceConfirmTv,
      RecyclerView qujDeviceRv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.qujDeviceConfirmTv = qujDeviceConfirmTv;
    this.qujDeviceRv = qujDeviceRv;
    this.tvTitle = tvTitle;
  }

  /**
   * This level does no storage; getCanConfirm only returns mCanConfirm, so it returns null until a
   * subclass writes that field.
   */
  public abstract void setCanConfirm(@Nullable Boolean canConfirm);

  @Nullable
  public Boolean getCanConfirm() {
    return mCanConfirm;
  }

  public abstract void setOnConfirmClickListener(
      @Nullable View.OnClickListener onConfirmClickListener);

  @Nullable
  public View.OnClickListener getOnConfirmClickListener() {
    return mOnConfirmClickListener;
  }

  public abstract void setOnResetClickListener(@Nullable View.OnClickListener onResetClickListener);

  @Nullable
  public View.OnClickListener getOnResetClickListener() {
    return mOnResetClickListener;
  }

  @NonNull
  public static ExamineSaasDialogChooseQujBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExamineSaasDialogChooseQujBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExamineSaasDialogChooseQujBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExamineSaasDialogChooseQujBinding>inflateInternal(inflater, R.layout.examine_saas_dialog_choose_quj, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ExamineSaasDialogChooseQujBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExamineSaasDialogChooseQujBinding>inflateInternal(inflater, R.layout.examine_saas_dialog_choose_quj, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static ExamineSaasDialogChooseQujBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamineSaasDialogChooseQujBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ExamineSaasDialogChooseQujBinding)bind(component, view, R.layout.examine_saas_dialog_choose_quj);
  }
}
