/*
 * Exposes the image and text views of the examine_saas_brand_pop_item layout together with a
 * bindable BrandOptionModel.Car value, plus static inflate and bind methods that build the
 * binding. getData returns the stored value, and subclasses must implement setData to store a new
 * one and refresh the views. Overloads without a component supply DataBindingUtil's default
 * component and forward to inflateInternal or the base bind with this layout id.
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
import com.torsavex.wuxian.saas.brand.model.BrandOptionModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ExamineSaasBrandPopItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView text;

  @Bindable
  protected BrandOptionModel.Car mData;

  public ExamineSaasBrandPopItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  @Nullable
  public BrandOptionModel.Car getData() {
    return mData;
  }

  public abstract void setData(@Nullable BrandOptionModel.Car data);

  @NonNull
  public static ExamineSaasBrandPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExamineSaasBrandPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamineSaasBrandPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the inflated binding to this type; the resource id fixes which layout is used.
    return ViewDataBinding.<ExamineSaasBrandPopItemBinding>inflateInternal(inflater, R.layout.examine_saas_brand_pop_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExamineSaasBrandPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ExamineSaasBrandPopItemBinding>inflateInternal(inflater, R.layout.examine_saas_brand_pop_item, null, false, component);
  }

  public static ExamineSaasBrandPopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamineSaasBrandPopItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that the view was inflated from examine_saas_brand_pop_item.
    return (ExamineSaasBrandPopItemBinding)bind(component, view, R.layout.examine_saas_brand_pop_item);
  }
}
