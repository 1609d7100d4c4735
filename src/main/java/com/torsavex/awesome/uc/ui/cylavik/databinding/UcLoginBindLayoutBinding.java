/*
 * Abstract data-binding class for the uc_login_bind_layout login screen. It exposes eleven views:
 * a close image, phone and code ClearEditText inputs inside their own LinearLayouts, an error
 * message, a title and description, a send text, a login button and an inner container. It also
 * declares five layout variables: three nullable Boolean flags, a LoginViewModel and a click
 * listener. Each variable is held in a protected @Bindable field with a getter, while its setter
 * is abstract and left to the generated subclass. The static bind and inflate overloads resolve
 * the layout id R.layout.uc_login_bind_layout through ViewDataBinding, using DataBindingUtil's
 * default component when none is given, and cast the result to this type.
 */
package com.torsavex.awesome.uc.ui.cylavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class UcLoginBindLayoutBinding extends ViewDataBinding {
  /**
   * Boxed Boolean, so the field is null until a value is set, and getDisplayRight returns null
   * rather than false.
   */
  @Bindable
  protected Boolean mDisplayRight;

  @Bindable
  protected Boolean mIsSelectedPrivacy;

  /**
   * Holds the view model the layout reads from; it stays null until setModel is called.
   */
  @Bindable
  protected LoginViewModel mModel;

  /**
   * One listener for the whole layout; which views it is set on is decided in the layout, not
   * here.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected Boolean mShowPrivacy;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ClearEditText code;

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

  /**
   * Receives the eleven views from the subclass in alphabetical order by name. Callers must keep
   * that order, since several parameters share a type and a swap would still compile.
   */
  public UcLoginBindLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ClearEditText code, TextView errorMsg, LinearLayout inner,
      LinearLayout layoutCode, LinearLayout layoutPhone, Button login, TextView loginDesc,
      TextView loginTitle, ClearEditText phone, TextView send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.code = code;
    this.errorMsg = errorMsg;
    this.inner = inner;
    this.layoutCode = layoutCode;
    this.layoutPhone = layoutPhone;
    this.login = login;
    this.loginDesc = loginDesc;
    this.loginTitle = loginTitle;
    this.phone = phone;
    this.send = send;
  }

  /**
   * Binds to a view already inflated from uc_login_bind_layout.
   */
  public static UcLoginBindLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root only supplies layout parameters unless attachToRoot is true, in which case the view is
   * also added to it.
   */
  @NonNull
  public static UcLoginBindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and leaves the view detached.
   */
  @NonNull
  public static UcLoginBindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is an untyped Object passed through to ViewDataBinding; null is accepted.
   */
  @Deprecated
  public static UcLoginBindLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (UcLoginBindLayoutBinding)bind(component, view, R.layout.uc_login_bind_layout);
  }

  @Deprecated
  @NonNull
  public static UcLoginBindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UcLoginBindLayoutBinding)inflateInternal(inflater, R.layout.uc_login_bind_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UcLoginBindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return (UcLoginBindLayoutBinding)inflateInternal(inflater, R.layout.uc_login_bind_layout, null, false, component);
  }

  /**
   * Returns the last value held in mDisplayRight; nothing in this class writes the field, so any
   * value comes from the subclass setter.
   */
  @Nullable
  public Boolean getDisplayRight() {
    return mDisplayRight;
  }

  /**
   * Abstract, so storing the value and scheduling a rebind are left to the generated subclass.
   */
  public abstract void setDisplayRight(@Nullable Boolean displayRight);

  @Nullable
  public Boolean getIsSelectedPrivacy() {
    return mIsSelectedPrivacy;
  }

  public abstract void setIsSelectedPrivacy(@Nullable Boolean isSelectedPrivacy);

  /**
   * Returns the stored view model, or null when none has been set.
   */
  @Nullable
  public LoginViewModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable LoginViewModel model);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Setting a new listener does not change the views here; applying it is left to the subclass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public Boolean getShowPrivacy() {
    return mShowPrivacy;
  }

  /**
   * Null is allowed, the same as for the other Boolean flags.
   */
  public abstract void setShowPrivacy(@Nullable Boolean showPrivacy);
}
