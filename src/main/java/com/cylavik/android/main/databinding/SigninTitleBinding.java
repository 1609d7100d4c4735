/*
 * Holds the sign-in title layout's four TextViews and the SigninViewModel it draws from. Its
 * static inflate and bind helpers all pass R.layout.signin_title to the ViewDataBinding base. The
 * view model is set through the abstract setViewModel, which the subclass implements so that
 * storing the model also schedules a rebind. It is read back with getViewModel.
 */
package com.cylavik.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.R;
import com.cylavik.android.main.login.SigninViewModel;

public abstract class SigninTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView signinSubtitle;

  @NonNull
  public final TextView signinSubtitleSuffix;

  @NonNull
  public final TextView signinTitle;

  @NonNull
  public final TextView tvChange;

  @Bindable
  protected SigninViewModel mViewModel;

  public SigninTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView signinSubtitle, TextView signinSubtitleSuffix, TextView signinTitle,
      TextView tvChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signinSubtitle = signinSubtitle;
    this.signinSubtitleSuffix = signinSubtitleSuffix;
    this.signinTitle = signinTitle;
    this.tvChange = tvChange;
  }

  /**
   * Implementations store the model and mark the bindings dirty. Assigning the field alone would
   * not refresh the views.
   */
  public abstract void setViewModel(@Nullable SigninViewModel viewModel);

  @Nullable
  public SigninViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SigninTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SigninTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SigninTitleBinding>inflateInternal(inflater, R.layout.signin_title, root, attachToRoot, component);
  }

  @NonNull
  public static SigninTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SigninTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The detached form: no parent, and attachToRoot false.
    return ViewDataBinding.<SigninTitleBinding>inflateInternal(inflater, R.layout.signin_title, null, false, component);
  }

  public static SigninTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SigninTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (SigninTitleBinding)bind(component, view, R.layout.signin_title);
  }
}
