/*
 * Declares the typed view handle for layout form_item_text_template_input_elemnt. It exposes an
 * arrow image, a container row, an editable input and a selection text, plus a bindable
 * TextFormView.InputHolder. Inflation goes through ViewDataBinding.inflateInternal with that
 * layout id, and bind wraps a view that was already inflated; both use
 * DataBindingUtil.getDefaultComponent() when no component is passed. A concrete subclass applies
 * the holder to the four views.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.form.factory.view.TextFormView;
import com.torsavex.wuxian.saas.widget.FixedCursorEditText;

public abstract class FormItemTextTemplateInputElemntBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llInputContainer;

  @NonNull
  public final FixedCursorEditText tvInput;

  @NonNull
  public final TextView tvSelect;

  /**
   * Set only via setHolder. Null is allowed, and getHolder then returns null.
   */
  @Bindable
  protected TextFormView.InputHolder mHolder;

  /**
   * _localFieldCount is how many observable slots the subclass tracks. The four views arrive
   * already located in the inflated layout.
   */
  public FormItemTextTemplateInputElemntBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, LinearLayout llInputContainer,
      FixedCursorEditText tvInput, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.llInputContainer = llInputContainer;
    this.tvInput = tvInput;
    this.tvSelect = tvSelect;
  }

  /**
   * Implementations store the holder and request a rebind, so swapping holders re-applies every
   * view property on the next pass.
   */
  public abstract void setHolder(@Nullable TextFormView.InputHolder holder);

  @Nullable
  public TextFormView.InputHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static FormItemTextTemplateInputElemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormItemTextTemplateInputElemntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormItemTextTemplateInputElemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false the parent only lends layout params. With true the root is added to
    // it, following LayoutInflater's contract.
    return ViewDataBinding.<FormItemTextTemplateInputElemntBinding>inflateInternal(inflater, R.layout.form_item_text_template_input_elemnt, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FormItemTextTemplateInputElemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that gets no parent layout
    // params.
    return ViewDataBinding.<FormItemTextTemplateInputElemntBinding>inflateInternal(inflater, R.layout.form_item_text_template_input_elemnt, null, false, component);
  }

  public static FormItemTextTemplateInputElemntBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormItemTextTemplateInputElemntBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // form_item_text_template_input_elemnt.
    return (FormItemTextTemplateInputElemntBinding)bind(component, view, R.layout.form_item_text_template_input_elemnt);
  }
}
