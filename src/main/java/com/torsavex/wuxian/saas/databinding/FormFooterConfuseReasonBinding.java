/*
 * Declares the binding type for form_footer_confuse_reason, with one String variable,
 * refuseContent, whose setter the subclass provides. The static inflate and bind methods use this
 * layout id and the default binding component, so callers get the right subclass without naming
 * it.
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
 * Base type for form_footer_confuse_reason: the views the layout maps and its variables, set by the subclass.
 */
public abstract class FormFooterConfuseReasonBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setRefuseContent, and is null until set; getRefuseContent
   * returns it as is.
   */
  @Bindable
  protected java.lang.String mRefuseContent;

  protected FormFooterConfuseReasonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRefuseContent(@Nullable java.lang.String refuseContent);

  @Nullable
  public java.lang.String getRefuseContent() {
    return mRefuseContent;
  }

  @NonNull
  public static FormFooterConfuseReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FormFooterConfuseReasonBinding>inflateInternal(inflater, R.layout.form_footer_confuse_reason, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a binding whose root has no parent, so the caller must attach it.
   */
  @NonNull
  public static FormFooterConfuseReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FormFooterConfuseReasonBinding>inflateInternal(inflater, R.layout.form_footer_confuse_reason, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from form_footer_confuse_reason.
   */
  public static FormFooterConfuseReasonBinding bind(@NonNull View view) {
    return (FormFooterConfuseReasonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.form_footer_confuse_reason);
  }
}
