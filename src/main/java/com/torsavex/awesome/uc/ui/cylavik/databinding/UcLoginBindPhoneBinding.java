/*
 * Declares the abstract binding for the uc_login_bind_phone layout: public final references to its
 * views, a bindable model and click listener, and static factories. All inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and bind attaches to a view that is already
 * inflated; both use DataBindingUtil's default component when none is passed. A subclass supplies
 * setModel and setOnClickListener and writes the protected fields that the getters return.
 */
package com.torsavex.awesome.uc.ui.cylavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.awesome.uc.ui.cylavik.ClearEditText;
import com.torsavex.awesome.uc.ui.cylavik.LoginViewModel;
import com.torsavex.awesome.uc.ui.cylavik.R;

public abstract class UcLoginBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final LinearLayout llPhoneBind;

  @NonNull
  public final FrameLayout login;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final ClearEditText phone;

  @NonNull
  public final TextView sendCode;

  /**
   * Written by the subclass's setModel; getModel returns this field as it is, so it is null until
   * a model is set.
   */
  @Bindable
  protected LoginViewModel mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view arguments
   * come from the array it mapped out of the root.
   */
  public UcLoginBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ClearEditText etCode, LinearLayout llPhoneBind, FrameLayout login,
      TextView loginTv, ClearEditText phone, TextView sendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.etCode = etCode;
    this.llPhoneBind = llPhoneBind;
    this.login = login;
    this.loginTv = loginTv;
    this.phone = phone;
    this.sendCode = sendCode;
  }

  public abstract void setModel(@Nullable LoginViewModel model);

  @Nullable
  public LoginViewModel getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener item);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static UcLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UcLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the layout is inflated without a parent and
    // is not attached anywhere.
    return ViewDataBinding.<UcLoginBindPhoneBinding>inflateInternal(inflater, R.layout.uc_login_bind_phone, null, false, component);
  }

  @NonNull
  @Deprecated
  public static UcLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UcLoginBindPhoneBinding>inflateInternal(inflater, R.layout.uc_login_bind_phone, root, attachToRoot, component);
  }

  public static UcLoginBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UcLoginBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated uc_login_bind_phone layout, because the layout id
    // passed here selects which binding is created.
    return (UcLoginBindPhoneBinding)bind(component, view, R.layout.uc_login_bind_phone);
  }
}
