/*
 * Abstract binding for the saas_layout_breath layout that exposes no views and no bindable values,
 * so it is used only through its static inflate and bind overloads. Each overload reaches
 * ViewDataBinding with R.layout.saas_layout_breath. The overloads without a component argument use
 * DataBindingUtil's default.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;

public abstract class SaasLayoutBreathBinding extends ViewDataBinding {
  /**
   * Only the root and the observable field count are passed; no child views are exposed as fields.
   */
  public SaasLayoutBreathBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SaasLayoutBreathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SaasLayoutBreathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates saas_layout_breath, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<SaasLayoutBreathBinding>inflateInternal(inflater, R.layout.saas_layout_breath, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SaasLayoutBreathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SaasLayoutBreathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false mean the returned tree is unattached.
    return ViewDataBinding.<SaasLayoutBreathBinding>inflateInternal(inflater, R.layout.saas_layout_breath, null, false, bindingComponent);
  }

  public static SaasLayoutBreathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaasLayoutBreathBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from saas_layout_breath.
    return (SaasLayoutBreathBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.saas_layout_breath);
  }
}
