/*
 * Declares the binding for the car-exit check dialog. It has public fields for eight views and
 * three bindable values: a close message, a close type and a status. Static factories inflate or
 * attach R.layout.dialog_check_car_exit. The setters are abstract, while the getters return the
 * protected fields those setters fill.
 */
package com.cylavik.biz_liveshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_liveshow.R;

public abstract class DialogCheckCarExitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageView ivUnComplete;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final LinearLayout llUnComplete;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvUnComplete;

  /**
   * Nullable; remains null until setCloseMessage is called.
   */
  @Bindable
  protected String mCloseMessage;

  /**
   * A primitive int, so it reads 0 before any set and getCloseType can never return null.
   */
  @Bindable
  protected int mCloseType;

  /**
   * Boxed Integer, so unlike mCloseType it can be null, and it is null until setStatus is called.
   */
  @Bindable
  protected Integer mStatus;

  /**
   * Stores the eight views unpacked by a subclass; each field is final and set only here.
   */
  public DialogCheckCarExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivComplete, ImageView ivUnComplete, LinearLayout llComplete,
      LinearLayout llUnComplete, TextView tvCancel, TextView tvComplete, TextView tvExit,
      TextView tvUnComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivComplete = ivComplete;
    this.ivUnComplete = ivUnComplete;
    this.llComplete = llComplete;
    this.llUnComplete = llUnComplete;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvExit = tvExit;
    this.tvUnComplete = tvUnComplete;
  }

  /**
   * Abstract: a subclass stores the value and schedules the rebind.
   */
  public abstract void setCloseMessage(@Nullable String closeMessage);

  @Nullable
  public String getCloseMessage() {
    return mCloseMessage;
  }

  public abstract void setCloseType(int closeType);

  public int getCloseType() {
    return mCloseType;
  }

  public abstract void setStatus(@Nullable Integer status);

  @Nullable
  public Integer getStatus() {
    return mStatus;
  }

  @NonNull
  public static DialogCheckCarExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCheckCarExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_check_car_exit; the cast throws if that layout maps to another binding type.
    return (DialogCheckCarExitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_check_car_exit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckCarExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCheckCarExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller adds the returned root view itself.
    return (DialogCheckCarExitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_check_car_exit, null, false, component);
  }

  /**
   * Binds a view that is already inflated from dialog_check_car_exit.
   */
  public static DialogCheckCarExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckCarExitBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCheckCarExitBinding)bind(component, view, R.layout.dialog_check_car_exit);
  }
}
