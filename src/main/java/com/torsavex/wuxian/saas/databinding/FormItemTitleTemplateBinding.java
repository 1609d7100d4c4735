/*
 * Declares the binding type for the form_item_title_template layout: it exposes the tvTitle view,
 * stores the TitleHolder variable for subclasses, and offers static inflate and bind entry points
 * that create or attach a binding through the data binding library's default component.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.form.factory.view.holder.TitleHolder;

/**
 * 纯标题模板的Binding基类
 *
 */
public abstract class FormItemTitleTemplateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Set by the subclass's setHolder and returned by getHolder.
   */
  @Bindable
  protected TitleHolder mHolder;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   */
  public FormItemTitleTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setHolder(@Nullable TitleHolder holder);

  @Nullable
  public TitleHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static FormItemTitleTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; the overloads taking an explicit component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormItemTitleTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FormItemTitleTemplateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.form_item_title_template, root, attachToRoot, component);
  }

  @NonNull
  public static FormItemTitleTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormItemTitleTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FormItemTitleTemplateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.form_item_title_template, null, false, component);
  }

  public static FormItemTitleTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormItemTitleTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from form_item_title_template instead of inflating a new one.
    return (FormItemTitleTemplateBinding) ViewDataBinding.bind(component, view, R.layout.form_item_title_template);
  }
}
