/*
 * Declares the binding type for form_footer_add_more_config, which has no variables and no view
 * fields. Its members are the constructor and the static inflate and bind methods, each passing
 * this layout id and the default binding component to the library.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;

/**
 * Base type for form_footer_add_more_config: the views the layout maps and its variables, set by the subclass.
 */
public abstract class FormFooterAddMoreConfigBinding extends ViewDataBinding {
  protected FormFooterAddMoreConfigBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates the layout and returns its binding; attachToRoot decides, as in LayoutInflater,
   * whether the view is added to root.
   */
  @NonNull
  public static FormFooterAddMoreConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FormFooterAddMoreConfigBinding>inflateInternal(inflater, R.layout.form_footer_add_more_config, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormFooterAddMoreConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FormFooterAddMoreConfigBinding>inflateInternal(inflater, R.layout.form_footer_add_more_config, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this on a view already inflated from this layout.
   */
  public static FormFooterAddMoreConfigBinding bind(@NonNull View view) {
    return (FormFooterAddMoreConfigBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.form_footer_add_more_config);
  }
}
