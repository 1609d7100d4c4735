/*
 * Holds the two views of the item_horizontal_header layout, an indicator view and a text label,
 * and offers static ways to inflate that layout or bind an existing view. Every inflate overload
 * ends in inflateInternal with that layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.cylavik.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.R;

/**
 * Abstract: this part only stores the view references handed to the constructor, and a subclass
 * supplies the binding behaviour.
 */
public abstract class ItemHorizontalHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View indicator;

  @NonNull
  public final TextView text;

  public ItemHorizontalHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View indicator, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.text = text;
  }

  @NonNull
  public static ItemHorizontalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHorizontalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHorizontalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHorizontalHeaderBinding>inflateInternal(inflater, R.layout.item_horizontal_header, null, false, component);
  }

  public static ItemHorizontalHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHorizontalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHorizontalHeaderBinding>inflateInternal(inflater, R.layout.item_horizontal_header, root, attachToRoot, component);
  }

  /**
   * Casts the untyped result of ViewDataBinding.bind for this layout id to this binding type.
   */
  @Deprecated
  public static ItemHorizontalHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHorizontalHeaderBinding)ViewDataBinding.bind(component, view, R.layout.item_horizontal_header);
  }
}
