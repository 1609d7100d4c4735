/*
 * Declares the binding type for form_item_add_photo_elemnt, with two variables, a content string
 * and a click listener, whose setters the subclass implements. Static inflate and bind methods
 * give callers an instance through the library, using this layout id and the default binding
 * component.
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
 * Base type for form_item_add_photo_elemnt: the views the layout maps and its variables, set by the subclass.
 */
public abstract class FormItemAddPhotoElemntBinding extends ViewDataBinding {
  /**
   * Text for the layout; it is set through setContent and read by getContent, and is null until
   * set.
   */
  @Bindable
  protected java.lang.String mContent;

  /**
   * The listener the subclass puts on the root view; setting null means the next bind removes the
   * click handler.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  protected FormItemAddPhotoElemntBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContent(@Nullable java.lang.String content);

  @Nullable
  public java.lang.String getContent() {
    return mContent;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FormItemAddPhotoElemntBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FormItemAddPhotoElemntBinding>inflateInternal(inflater, R.layout.form_item_add_photo_elemnt, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root to its hierarchy.
   */
  @NonNull
  public static FormItemAddPhotoElemntBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FormItemAddPhotoElemntBinding>inflateInternal(inflater, R.layout.form_item_add_photo_elemnt, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from this layout.
   */
  public static FormItemAddPhotoElemntBinding bind(@NonNull View view) {
    return (FormItemAddPhotoElemntBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.form_item_add_photo_elemnt);
  }
}
