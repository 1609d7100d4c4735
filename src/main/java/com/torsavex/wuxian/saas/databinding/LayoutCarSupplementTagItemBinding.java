/*
 * Wraps the car supplement tag item layout in a typed holder that exposes its single TextView, and
 * supplies the static entry points for creating one. The shorter inflate and bind overloads fill
 * in DataBindingUtil's default component and pass through to the deprecated overloads. Those
 * overloads hand the layout resource id to ViewDataBinding, which returns the binding object cast
 * to this abstract type.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;

public abstract class LayoutCarSupplementTagItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTagItem;

  /**
   * Stores the already-found TextView after the superclass has recorded the component, the root
   * view and the count of observable local fields.
   */
  public LayoutCarSupplementTagItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTagItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTagItem = tvTagItem;
  }

  @NonNull
  public static LayoutCarSupplementTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning, so with attachToRoot false the view
    // is created but left for the caller to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCarSupplementTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCarSupplementTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, where R.layout.layout_car_supplement_tag_item picks the layout
    // the binding is built for.
    return ViewDataBinding.<LayoutCarSupplementTagItemBinding>inflateInternal(inflater, R.layout.layout_car_supplement_tag_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCarSupplementTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view without any parent.
    return ViewDataBinding.<LayoutCarSupplementTagItemBinding>inflateInternal(inflater, R.layout.layout_car_supplement_tag_item, null, false, component);
  }

  public static LayoutCarSupplementTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCarSupplementTagItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists, so the view must come from the same layout id for the cast
    // to fit.
    return (LayoutCarSupplementTagItemBinding)bind(component, view, R.layout.layout_car_supplement_tag_item);
  }
}
