/*
 * Declares the typed binding for the fragment_signin_area layout. It holds four views, the nested
 * binding of an included title layout, and a SigninViewModel that a subclass stores through
 * setViewModel. Every static inflate and bind overload resolves to ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_signin_area. When no component is passed, DataBindingUtil's
 * default component is used.
 */
package com.cylavik.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.R;
import com.cylavik.android.main.login.SigninViewModel;

public abstract class FragmentSigninAreaBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEnter;

  @NonNull
  public final TextView etPhone;

  @NonNull
  public final ImageButton ivSelectArea;

  @NonNull
  public final LinearLayout llSelectArea;

  /**
   * The included layout has its own binding object, so its views are reached through title rather
   * than as fields here.
   */
  @NonNull
  public final SigninTitleBinding title;

  /**
   * Null until setViewModel runs; getViewModel returns the last value set, including null.
   */
  @Bindable
  protected SigninViewModel mViewModel;

  /**
   * All five references are final and set once here; the local field count sizes the base class's
   * observer slots.
   */
  public FragmentSigninAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEnter, TextView etPhone, ImageButton ivSelectArea, LinearLayout llSelectArea,
      SigninTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnter = btnEnter;
    this.etPhone = etPhone;
    this.ivSelectArea = ivSelectArea;
    this.llSelectArea = llSelectArea;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SigninViewModel viewModel);

  @Nullable
  public SigninViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSigninAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSigninAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Not attached to any parent, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSigninAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSigninAreaBinding>inflateInternal(inflater, R.layout.fragment_signin_area, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSigninAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSigninAreaBinding>inflateInternal(inflater, R.layout.fragment_signin_area, null, false, component);
  }

  /**
   * Expects the root view of an already inflated fragment_signin_area layout.
   */
  public static FragmentSigninAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSigninAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSigninAreaBinding)bind(component, view, R.layout.fragment_signin_area);
  }
}
