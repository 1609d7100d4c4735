/*
 * Typed handle over the layout_gridview_item layout that exposes its one TextView, so callers can
 * set text on it without looking views up. The bind overloads wrap a view that is already
 * inflated, and the inflate overloads create a new one. Each overload without a component argument
 * fills in DataBindingUtil's default component and forwards to the variant that takes one, which
 * calls the library and casts the result to this type. The concrete subclass supplies the view
 * reference through the constructor.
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

public abstract class LayoutGridviewItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProvinceItem;

  /**
   * _localFieldCount is passed to the base class as the number of observable fields the subclass
   * watches; tvProvinceItem is assigned once here and never changes.
   */
  public LayoutGridviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvProvinceItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProvinceItem = tvProvinceItem;
  }

  public static LayoutGridviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGridviewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view, which is what
    // makes the cast to this type hold.
    return (LayoutGridviewItemBinding)bind(component, view, R.layout.layout_gridview_item);
  }

  @NonNull
  public static LayoutGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutGridviewItemBinding)inflateInternal(inflater, R.layout.layout_gridview_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // parent itself.
    return (LayoutGridviewItemBinding)inflateInternal(inflater, R.layout.layout_gridview_item, null, false, component);
  }
}
