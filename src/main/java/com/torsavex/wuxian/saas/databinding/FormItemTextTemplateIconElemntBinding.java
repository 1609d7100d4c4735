/*
 * Declares the typed view handle for layout form_item_text_template_icon_elemnt: one ImageView,
 * ivIcon, plus a bindable TextFormView.IconHolder that a concrete subclass applies to that view.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id. The bind
 * methods wrap a view that was already inflated. Both fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.form.factory.view.TextFormView;

public abstract class FormItemTextTemplateIconElemntBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * Only written through the subclass's setHolder. getHolder returns whatever was last set,
   * including null.
   */
  @Bindable
  protected TextFormView.IconHolder mHolder;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. ivIcon arrives already
   * located in the inflated layout.
   */
  public FormItemTextTemplateIconElemntBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  /**
   * Implementations store the holder and request a rebind, so the view changes only when bindings
   * next run.
   */
  public abstract void setHolder(@Nullable TextFormView.IconHolder holder);

  @Nullable
  public TextFormView.IconHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static FormItemTextTemplateIconElemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormItemTextTemplateIconElemntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormItemTextTemplateIconElemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false the parent only lends layout params. With true the inflated root is
    // added to it, following LayoutInflater's contract.
    return ViewDataBinding.<FormItemTextTemplateIconElemntBinding>inflateInternal(inflater, R.layout.form_item_text_template_icon_elemnt, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FormItemTextTemplateIconElemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that has no parent layout
    // params.
    return ViewDataBinding.<FormItemTextTemplateIconElemntBinding>inflateInternal(inflater, R.layout.form_item_text_template_icon_elemnt, null, false, component);
  }

  public static FormItemTextTemplateIconElemntBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormItemTextTemplateIconElemntBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // form_item_text_template_icon_elemnt.
    return (FormItemTextTemplateIconElemntBinding)bind(component, view, R.layout.form_item_text_template_icon_elemnt);
  }
}
