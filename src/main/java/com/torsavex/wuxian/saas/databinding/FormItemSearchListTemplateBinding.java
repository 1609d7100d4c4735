/*
 * Declares the binding for form_item_search_list_template. It keeps the inflated RecyclerView as a
 * public field and the holder variable as a protected field whose setter is left to the subclass,
 * so getHolder reads back only what setHolder stored. The static inflate and bind methods go
 * through ViewDataBinding with the default binding component, which picks the concrete binding for
 * the layout and runs its constructor.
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
 * Base type for form_item_search_list_template: the views the layout maps and its variables, set by the subclass.
 */
public abstract class FormItemSearchListTemplateBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContainer;

  @Bindable
  protected com.torsavex.wuxian.saas.form.factory.view.SearchListFormView.SearchListFormViewHolder mHolder;

  protected FormItemSearchListTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContainer = rvContainer;
  }

  public abstract void setHolder(@Nullable com.torsavex.wuxian.saas.form.factory.view.SearchListFormView.SearchListFormViewHolder holder);

  @Nullable
  public com.torsavex.wuxian.saas.form.factory.view.SearchListFormView.SearchListFormViewHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static FormItemSearchListTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters, and
    // the caller must add the returned view itself.
    return ViewDataBinding.<FormItemSearchListTemplateBinding>inflateInternal(inflater, R.layout.form_item_search_list_template, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormItemSearchListTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root view takes no
    // layout parameters from a parent.
    return ViewDataBinding.<FormItemSearchListTemplateBinding>inflateInternal(inflater, R.layout.form_item_search_list_template, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated form_item_search_list_template for the cast to hold.
   */
  public static FormItemSearchListTemplateBinding bind(@NonNull View view) {
    return (FormItemSearchListTemplateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.form_item_search_list_template);
  }
}
