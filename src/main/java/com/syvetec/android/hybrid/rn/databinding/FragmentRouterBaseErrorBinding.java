/*
 * Binds the fragment_router_base_error layout and exposes its TextView as fragRouterBaseErrorBtn.
 * Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads in
 * ViewDataBinding.bind, both with that layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.syvetec.android.hybrid.rn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvetec.android.hybrid.rn.R;

public abstract class FragmentRouterBaseErrorBinding extends ViewDataBinding {
  /**
   * Non-null view taken from the layout and set once by the constructor.
   */
  @NonNull
  public final TextView fragRouterBaseErrorBtn;

  /**
   * _localFieldCount goes to ViewDataBinding; the caller supplies the TextView already located in
   * _root.
   */
  public FragmentRouterBaseErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fragRouterBaseErrorBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragRouterBaseErrorBtn = fragRouterBaseErrorBtn;
  }

  @NonNull
  public static FragmentRouterBaseErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRouterBaseErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRouterBaseErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentRouterBaseErrorBinding>inflateInternal(inflater, R.layout.fragment_router_base_error, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRouterBaseErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view comes back unattached.
    return ViewDataBinding.<FragmentRouterBaseErrorBinding>inflateInternal(inflater, R.layout.fragment_router_base_error, null, false, component);
  }

  public static FragmentRouterBaseErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRouterBaseErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding built for view, and the result is cast to this type.
    return (FragmentRouterBaseErrorBinding)bind(component, view, R.layout.fragment_router_base_error);
  }
}
