/*
 * Declares the binding for form_item_subtitle_template. The inflated RelativeLayout is a public
 * field, and the TitleHolder variable is a protected field that only the subclass setter writes,
 * so getHolder returns the last value set or null. The static inflate and bind methods go through
 * ViewDataBinding with the default binding component to obtain the layout's concrete binding.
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
 * Base type for form_item_subtitle_template: the views the layout maps and its variables, set by the subclass.
 */
public abstract class FormItemSubtitleTemplateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlContainer;

  @Bindable
  protected com.torsavex.wuxian.saas.form.factory.view.holder.TitleHolder mHolder;

  protected FormItemSubtitleTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContainer = rlContainer;
  }

  public abstract void setHolder(@Nullable com.torsavex.wuxian.saas.form.factory.view.holder.TitleHolder holder);

  @Nullable
  public com.torsavex.wuxian.saas.form.factory.view.holder.TitleHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static FormItemSubtitleTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FormItemSubtitleTemplateBinding>inflateInternal(inflater, R.layout.form_item_subtitle_template, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormItemSubtitleTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<FormItemSubtitleTemplateBinding>inflateInternal(inflater, R.layout.form_item_subtitle_template, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated form_item_subtitle_template for the cast to hold.
   */
  public static FormItemSubtitleTemplateBinding bind(@NonNull View view) {
    return (FormItemSubtitleTemplateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.form_item_subtitle_template);
  }
}
