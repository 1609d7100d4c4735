/*
 * Base binding for the main activity layout. It has no bindable variables and exposes only the
 * confirm button as a public final field. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the component-taking overloads. Those overloads inflate
 * or bind layout_main_activity through ViewDataBinding.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LayoutMainActivityBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Set once in the constructor from the button found by id. It is not null after construction.
   */
  @NonNull
  public final Button btnConfirmDialog;

  @NonNull
  public static LayoutMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fills in the default component and uses layout_main_activity to match the view.
   */
  public static LayoutMainActivityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type because the layout id is fixed to layout_main_activity.
    return androidx.databinding.ViewDataBinding.<LayoutMainActivityBinding>inflateInternal(inflater, com.torsavex.wuxian.saas.R.layout.layout_main_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<LayoutMainActivityBinding>inflateInternal(inflater, com.torsavex.wuxian.saas.R.layout.layout_main_activity, null, false, component);
  }

  @Deprecated
  public static LayoutMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to layout_main_activity. A binding for another layout
    // would throw ClassCastException.
    return (LayoutMainActivityBinding) bind(component, view, com.torsavex.wuxian.saas.R.layout.layout_main_activity);
  }

  /**
   * The subclass in this document passes 0 fields, along with the button from bindings slot 1.
   */
  public LayoutMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirmDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmDialog = btnConfirmDialog;
  }
}
