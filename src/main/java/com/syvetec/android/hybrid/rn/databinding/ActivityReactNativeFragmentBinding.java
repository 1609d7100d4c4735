/*
 * Binds the activity_react_native_fragment layout and exposes its LinearLayout container. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload ends in ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.syvetec.android.hybrid.rn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvetec.android.hybrid.rn.R;

public abstract class ActivityReactNativeFragmentBinding extends ViewDataBinding {
  /**
   * Non-null container view taken from the layout and set once by the constructor.
   */
  @NonNull
  public final LinearLayout reactNativeFragmentActContainer;

  /**
   * _localFieldCount is handed to ViewDataBinding; the container arrives already located by the
   * subclass constructor.
   */
  public ActivityReactNativeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout reactNativeFragmentActContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reactNativeFragmentActContainer = reactNativeFragmentActContainer;
  }

  @NonNull
  public static ActivityReactNativeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReactNativeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReactNativeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ActivityReactNativeFragmentBinding>inflateInternal(inflater, R.layout.activity_react_native_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReactNativeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is unattached.
    return ViewDataBinding.<ActivityReactNativeFragmentBinding>inflateInternal(inflater, R.layout.activity_react_native_fragment, null, false, component);
  }

  public static ActivityReactNativeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReactNativeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding ViewDataBinding builds for view, and the result is cast to
    // this type.
    return (ActivityReactNativeFragmentBinding)bind(component, view, R.layout.activity_react_native_fragment);
  }
}
