/*
 * Declares the typed view handle for layout form_item_text_template_link_element. It exposes one
 * TextView, tvLink, and a bindable TextFormView.LinkHolder that a concrete subclass applies to it.
 * The inflate overloads funnel into ViewDataBinding.inflateInternal with that layout id, and bind
 * wraps a view that was inflated elsewhere. Both use DataBindingUtil.getDefaultComponent() when no
 * component is given.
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
import com.torsavex.wuxian.saas.form.factory.view.TextFormView;

public abstract class FormItemTextTemplateLinkElementBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLink;

  /**
   * Written only through the subclass's setHolder. getHolder returns the last value, which may be
   * null.
   */
  @Bindable
  protected TextFormView.LinkHolder mHolder;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. tvLink arrives already
   * located in the inflated layout.
   */
  public FormItemTextTemplateLinkElementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLink = tvLink;
  }

  /**
   * Implementations store the holder and request a rebind, so tvLink changes only when bindings
   * next run.
   */
  public abstract void setHolder(@Nullable TextFormView.LinkHolder holder);

  @Nullable
  public TextFormView.LinkHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static FormItemTextTemplateLinkElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormItemTextTemplateLinkElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormItemTextTemplateLinkElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false the parent only lends layout params. With true the root is added to
    // it, following LayoutInflater's contract.
    return ViewDataBinding.<FormItemTextTemplateLinkElementBinding>inflateInternal(inflater, R.layout.form_item_text_template_link_element, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FormItemTextTemplateLinkElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that has no parent layout
    // params.
    return ViewDataBinding.<FormItemTextTemplateLinkElementBinding>inflateInternal(inflater, R.layout.form_item_text_template_link_element, null, false, component);
  }

  public static FormItemTextTemplateLinkElementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormItemTextTemplateLinkElementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // form_item_text_template_link_element.
    return (FormItemTextTemplateLinkElementBinding)bind(component, view, R.layout.form_item_text_template_link_element);
  }
}
