/*
 * Base binding for a navigation parameter layout. It holds one bindable parameter name and exposes
 * the parameter TextView as a public final field. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the component-taking overloads. Those overloads inflate
 * or bind layout_navigation_params through ViewDataBinding. setParamName is abstract so that the
 * concrete subclass can mark the view dirty and schedule a rebind.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class LayoutNavigationParamsBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected String mParamName;

  /**
   * Assigned once in the constructor. In the subclass in this document it is the root view of the
   * layout.
   */
  @NonNull
  public final TextView tvParamsName;

  @NonNull
  public static LayoutNavigationParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNavigationParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static LayoutNavigationParamsBinding bind(@NonNull View view) {
    // Fills in the default component and matches the view against layout_navigation_params.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNavigationParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<LayoutNavigationParamsBinding>inflateInternal(inflater, com.torsavex.wuxian.saas.R.layout.layout_navigation_params, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutNavigationParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<LayoutNavigationParamsBinding>inflateInternal(inflater, com.torsavex.wuxian.saas.R.layout.layout_navigation_params, null, false, component);
  }

  @Deprecated
  public static LayoutNavigationParamsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to layout_navigation_params. A binding for another
    // layout would throw ClassCastException.
    return (LayoutNavigationParamsBinding) bind(component, view, com.torsavex.wuxian.saas.R.layout.layout_navigation_params);
  }

  @Nullable
  public String getParamName() {
    return mParamName;
  }

  public abstract void setParamName(@Nullable String ParamName);

  /**
   * The subclass passes 0 fields and the TextView from bindings slot 0.
   */
  public LayoutNavigationParamsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvParamsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvParamsName = tvParamsName;
  }
}
