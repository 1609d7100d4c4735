/*
 * Typed handle for the activity_webview_new layout, exposing its FrameLayout as actWebNewFL.
 * Callers use bind for a view that is already inflated, or inflate to build the view tree. Every
 * overload ends in ViewDataBinding.bind or inflateInternal with the same layout id, and the result
 * is cast down to this type.
 */
package com.syvetec.android.h5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvetec.android.h5.R;

public abstract class ActivityWebviewNewBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned, so it keeps pointing at the view found
   * when the binding was created.
   */
  @NonNull
  public final FrameLayout actWebNewFL;

  public ActivityWebviewNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout actWebNewFL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actWebNewFL = actWebNewFL;
  }

  /**
   * Uses the component held by DataBindingUtil as the default, so this gives the same result as
   * bind(view, component) with that component.
   */
  public static ActivityWebviewNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWebviewNewBinding)bind(component, view, R.layout.activity_webview_new);
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityWebviewNewBinding)inflateInternal(inflater, R.layout.activity_webview_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root comes back detached and its layout
    // params are not resolved against any container.
    return (ActivityWebviewNewBinding)inflateInternal(inflater, R.layout.activity_webview_new, null, false, component);
  }
}
