/*
 * Declares the seventeen view fields and six bindable variables of the login layout. Its factory
 * methods either inflate R.layout.uc_login_layout or bind a view already inflated from it. Each
 * getter only returns the field behind it, so a value reads back as null until an implementation
 * of the abstract setter stores it there. The three Boolean variables are boxed, so each can be
 * null as well as true or false.
 */
package com.torsavex.awesome.uc.ui.cylavik.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.awesome.uc.ui.cylavik.ClearEditText;
import com.torsavex.awesome.uc.ui.cylavik.R;

public abstract class UcLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreement;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ClearEditText code;

  @NonNull
  public final ImageView cyberIdentity;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final LinearLayout inner;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final Button login;

  @NonNull
  public final TextView loginDesc;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final ClearEditText phone;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final View viewDriverLine;

  @NonNull
  public final ImageView weixin;

  /**
   * Returned by getCheckBg and null until it is stored.
   */
  @Bindable
  protected Drawable mCheckBg;

  /**
   * Boxed, so a reader must allow for null as well as true or false, as with mIsSelectedPrivacy
   * and mShowPrivacy.
   */
  @Bindable
  protected Boolean mDisplayRight;

  @Bindable
  protected Boolean mIsSelectedPrivacy;

  @Bindable
  protected com.torsavex.awesome.uc.ui.cylavik.LoginViewModel mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected Boolean mShowPrivacy;

  /**
   * Each view arrives already located by the caller. The constructor only stores the views and
   * hands _localFieldCount to the base class for its observer slots.
   */
  public UcLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreement, CheckBox checkbox, ImageView close, ClearEditText code,
      ImageView cyberIdentity, TextView errorMsg, LinearLayout inner, LinearLayout layoutCode,
      LinearLayout layoutPhone, Button login, TextView loginDesc, TextView loginTitle,
      ClearEditText phone, TextView send, TextView tvOther, View viewDriverLine, ImageView weixin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.checkbox = checkbox;
    this.close = close;
    this.code = code;
    this.cyberIdentity = cyberIdentity;
    this.errorMsg = errorMsg;
    this.inner = inner;
    this.layoutCode = layoutCode;
    this.layoutPhone = layoutPhone;
    this.login = login;
    this.loginDesc = loginDesc;
    this.loginTitle = loginTitle;
    this.phone = phone;
    this.send = send;
    this.tvOther = tvOther;
    this.viewDriverLine = viewDriverLine;
    this.weixin = weixin;
  }

  /**
   * Abstract. getCheckBg only returns mCheckBg, so it shows a new value only if the implementation
   * writes it there; the other five setter and getter pairs work the same way.
   */
  public abstract void setCheckBg(@Nullable Drawable checkBg);

  @Nullable
  public Drawable getCheckBg() {
    return mCheckBg;
  }

  public abstract void setDisplayRight(@Nullable Boolean displayRight);

  @Nullable
  public Boolean getDisplayRight() {
    return mDisplayRight;
  }

  public abstract void setIsSelectedPrivacy(@Nullable Boolean isSelectedPrivacy);

  @Nullable
  public Boolean getIsSelectedPrivacy() {
    return mIsSelectedPrivacy;
  }

  public abstract void setModel(@Nullable com.torsavex.awesome.uc.ui.cylavik.LoginViewModel model);

  @Nullable
  public com.torsavex.awesome.uc.ui.cylavik.LoginViewModel getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setShowPrivacy(@Nullable Boolean showPrivacy);

  @Nullable
  public Boolean getShowPrivacy() {
    return mShowPrivacy;
  }

  @NonNull
  public static UcLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UcLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<UcLoginLayoutBinding>inflateInternal(inflater, R.layout.uc_login_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UcLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UcLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached.
    return ViewDataBinding.<UcLoginLayoutBinding>inflateInternal(inflater, R.layout.uc_login_layout, null, false, component);
  }

  public static UcLoginLayoutBinding bind(@NonNull View view) {
    // Expects a view inflated from uc_login_layout. The result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UcLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (UcLoginLayoutBinding)bind(component, view, R.layout.uc_login_layout);
  }
}
