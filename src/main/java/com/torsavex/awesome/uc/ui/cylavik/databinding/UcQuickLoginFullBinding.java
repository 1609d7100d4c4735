/*
 * Declares the binding for the uc_quick_login_full layout: four views exposed as final fields,
 * seven bindable variables with getters, and abstract setters that a subclass implements to push
 * values into the views. The static inflate and bind methods create or attach a binding for that
 * layout, using DataBindingUtil's default component when none is given.
 */
package com.torsavex.awesome.uc.ui.cylavik.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.torsavex.awesome.uc.ui.cylavik.R;

public abstract class UcQuickLoginFullBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from views the caller found in the layout.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView policy;

  @NonNull
  public final TextView switchBtn;

  /**
   * Backing fields for the setters; they are protected so a subclass can write them before a
   * rebind, and they stay null until set.
   */
  @Bindable
  protected Drawable mCheckBg;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected ObservableBoolean mIsAgreementChecked;

  @Bindable
  protected Drawable mLoginBg;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mPhone;

  @Bindable
  protected String mSlogan;

  /**
   * _localFieldCount sizes the base class's table of watched observables; a subclass passes the
   * number of observable variables it registers.
   */
  public UcQuickLoginFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView login, TextView policy, TextView switchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.login = login;
    this.policy = policy;
    this.switchBtn = switchBtn;
  }

  @Nullable
  public Drawable getCheckBg() {
    return mCheckBg;
  }

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  @Nullable
  public ObservableBoolean getIsAgreementChecked() {
    return mIsAgreementChecked;
  }

  @Nullable
  public Drawable getLoginBg() {
    return mLoginBg;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  @Nullable
  public String getSlogan() {
    return mSlogan;
  }

  /**
   * Each setter is abstract so the subclass decides which views update; the getters only return
   * the last stored value.
   */
  public abstract void setCheckBg(@Nullable Drawable checkBg);

  public abstract void setIcon(@Nullable Drawable icon);

  public abstract void setIsAgreementChecked(@Nullable ObservableBoolean isAgreementChecked);

  public abstract void setLoginBg(@Nullable Drawable loginBg);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setPhone(@Nullable String phone);

  public abstract void setSlogan(@Nullable String slogan);

  @NonNull
  public static UcQuickLoginFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null unless the app
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcQuickLoginFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UcQuickLoginFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent's layout params are applied to the
    // inflated root.
    return ViewDataBinding.<UcQuickLoginFullBinding>inflateInternal(inflater, R.layout.uc_quick_login_full, null, false, component);
  }

  @Deprecated
  @NonNull
  public static UcQuickLoginFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UcQuickLoginFullBinding>inflateInternal(inflater, R.layout.uc_quick_login_full, root, attachToRoot, component);
  }

  public static UcQuickLoginFullBinding bind(@NonNull View view) {
    // Attaches a binding to an already-inflated view of this layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UcQuickLoginFullBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from uc_quick_login_full; the layout id selects the matching
    // binding class.
    return (UcQuickLoginFullBinding)bind(component, view, R.layout.uc_quick_login_full);
  }
}
