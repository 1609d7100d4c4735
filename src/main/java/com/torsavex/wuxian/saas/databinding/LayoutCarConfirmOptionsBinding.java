/*
 * Declares the binding for layout_car_confirm_options, which has no variables and exposes only its
 * FrameLayout, flContainer. The static inflate and bind methods are the only ways shown to get an
 * instance. There are no setters or getters, so callers work with flContainer directly.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;

public abstract class LayoutCarConfirmOptionsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * flContainer is the layout's root view, because the concrete binding takes it from slot 0.
   */
  public LayoutCarConfirmOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  /**
   * Uses DataBindingUtil's default component and passes through to the deprecated overload
   * together with the layout id.
   */
  @NonNull
  public static LayoutCarConfirmOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCarConfirmOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCarConfirmOptionsBinding>inflateInternal(inflater, R.layout.layout_car_confirm_options, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root to a view tree.
   */
  @NonNull
  public static LayoutCarConfirmOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCarConfirmOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCarConfirmOptionsBinding>inflateInternal(inflater, R.layout.layout_car_confirm_options, null, false, component);
  }

  public static LayoutCarConfirmOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding the library returns for this layout id; the view should be this
   * layout's root.
   */
  @Deprecated
  public static LayoutCarConfirmOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCarConfirmOptionsBinding)bind(component, view, R.layout.layout_car_confirm_options);
  }
}
