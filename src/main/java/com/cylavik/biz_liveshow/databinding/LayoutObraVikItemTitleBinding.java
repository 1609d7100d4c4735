/*
 * Declares the binding for the group-title row: it holds one TextView, tvCarGroup, and a bindable
 * name. Its static inflate and bind methods produce a concrete instance for
 * layout_car_source_item_title. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones, which do the work.
 */
package com.cylavik.biz_liveshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_liveshow.R;

public abstract class LayoutObraVikItemTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCarGroup;

  /**
   * Written only by the subclass's setName; getName returns it without reading the view.
   */
  @Bindable
  protected String mName;

  public LayoutObraVikItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCarGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCarGroup = tvCarGroup;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind instead of setting the
   * text at once.
   */
  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static LayoutObraVikItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutObraVikItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_car_source_item_title, null, false, component);
  }

  @NonNull
  public static LayoutObraVikItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutObraVikItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // The container, when given, supplies layout params; attachToParent decides whether the root
    // is also added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_car_source_item_title, container, attachToParent, component);
  }

  public static LayoutObraVikItemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutObraVikItemTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from layout_car_source_item_title, since that layout id selects the
    // binding class.
    return (LayoutObraVikItemTitleBinding)bind(component, view, R.layout.layout_car_source_item_title);
  }
}
