/*
 * Binding type for the sign-in code screen. It holds the code input, the included title binding,
 * the regain-code text view and the view model, and a subclass supplies setViewModel. Static
 * inflate and bind helpers build it from the fragment_signin_code layout, and the overloads
 * without a component fall back to DataBindingUtil's default component.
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
import com.cylavik.android.main.login.ui.CodeEditText;

public abstract class FragmentSigninCodeBinding extends ViewDataBinding {
  @NonNull
  public final CodeEditText codeEt;

  @NonNull
  public final SigninTitleBinding title;

  @NonNull
  public final TextView tvRegainCode;

  @Bindable
  protected SigninViewModel mViewModel;

  public FragmentSigninCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CodeEditText codeEt, SigninTitleBinding title, TextView tvRegainCode) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEt = codeEt;
    this.title = title;
    this.tvRegainCode = tvRegainCode;
  }

  public abstract void setViewModel(@Nullable SigninViewModel viewModel);

  @Nullable
  public SigninViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSigninCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSigninCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSigninCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_signin_code and returns its binding; when attachToRoot is
    // false, root only supplies layout params.
    return ViewDataBinding.<FragmentSigninCodeBinding>inflateInternal(inflater, R.layout.fragment_signin_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSigninCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is not attached and gets no parent layout params.
    return ViewDataBinding.<FragmentSigninCodeBinding>inflateInternal(inflater, R.layout.fragment_signin_code, null, false, component);
  }

  public static FragmentSigninCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSigninCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from the fragment_signin_code layout.
    return (FragmentSigninCodeBinding)bind(component, view, R.layout.fragment_signin_code);
  }
}
