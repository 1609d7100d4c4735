/*
 * Defines the typed binding for the activity_signin layout. It holds final references to the
 * content frame, the included loading binding, the root RelativeLayout and the title bar, plus a
 * bindable SigninViewModel slot whose setter a subclass supplies. Callers get an instance from the
 * inflate overloads, which inflate R.layout.activity_signin, or from bind on a view that is
 * already inflated. Every overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, and getViewmodel only
 * reads the field that the subclass's setter writes.
 */
package com.cylavik.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.biz_common.databinding.ProgressBarLoadingBinding;
import com.cylavik.android.main.R;
import com.cylavik.android.main.login.SigninViewModel;
import com.cylavik.android.view.SuperTitleBar;

public abstract class ActivitySigninBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout idContent;

  /**
   * This is the binding of an included layout rather than a View, so its views are reached through
   * it, for example with getRoot().
   */
  @NonNull
  public final ProgressBarLoadingBinding loading;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SuperTitleBar titleBar;

  /**
   * The subclass's setViewmodel writes this field, and getViewmodel reads it back unchanged.
   */
  @Bindable
  protected SigninViewModel mViewmodel;

  /**
   * The views arrive already resolved, and _localFieldCount tells the base class how many
   * observable slots to reserve for this binding's own registrations.
   */
  public ActivitySigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout idContent, ProgressBarLoadingBinding loading, RelativeLayout rootView,
      SuperTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idContent = idContent;
    this.loading = loading;
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  public abstract void setViewmodel(@Nullable SigninViewModel viewmodel);

  @Nullable
  public SigninViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated hierarchy is added to root, as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySigninBinding>inflateInternal(inflater, R.layout.activity_signin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the inflated hierarchy is returned detached from
    // any parent.
    return ViewDataBinding.<ActivitySigninBinding>inflateInternal(inflater, R.layout.activity_signin, null, false, component);
  }

  public static ActivitySigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use
   * {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivitySigninBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_signin, because the base bind picks
    // the binding class by that layout id.
    return (ActivitySigninBinding)bind(component, view, R.layout.activity_signin);
  }
}
