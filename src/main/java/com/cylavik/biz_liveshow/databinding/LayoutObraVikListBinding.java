/*
 * Gives typed access to a list screen's views, a SwipeRefreshLayout, a LinearLayout and a
 * RecyclerView, from the layout_car_source_list layout. Each inflate overload reaches
 * ViewDataBinding.inflateInternal, and each bind overload reaches ViewDataBinding.bind, with that
 * layout id. The concrete subclass produced there passes the three views into the constructor,
 * where they become final public fields.
 */
package com.cylavik.biz_liveshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylavik.biz_liveshow.R;

public abstract class LayoutObraVikListBinding extends ViewDataBinding {
  /**
   * Root view of the layout, taken from slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final SwipeRefreshLayout carSrl;

  /**
   * Found by the id fl_wait_car_list, slot 1.
   */
  @NonNull
  public final LinearLayout flWaitCarList;

  /**
   * Found by the id rv_car_list, slot 2.
   */
  @NonNull
  public final RecyclerView rvCarList;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes nothing.
   */
  public LayoutObraVikListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout carSrl, LinearLayout flWaitCarList, RecyclerView rvCarList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carSrl = carSrl;
    this.flWaitCarList = flWaitCarList;
    this.rvCarList = rvCarList;
  }

  @NonNull
  public static LayoutObraVikListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses DataBindingUtil's default component.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutObraVikListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given here decides which views are created and which concrete binding is
    // returned; the component may be null.
    return ViewDataBinding.<LayoutObraVikListBinding>inflateInternal(inflater, R.layout.layout_car_source_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutObraVikListBinding inflate(@NonNull LayoutInflater inflater) {
      // Defaults to no parent and the default component.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutObraVikListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the root's own layout parameters are not applied until it is added to
    // a parent.
    return ViewDataBinding.<LayoutObraVikListBinding>inflateInternal(inflater, R.layout.layout_car_source_list, null, false, component);
  }

  public static LayoutObraVikListBinding bind(@NonNull View view) {
      // Binds to an existing root using the default component.
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutObraVikListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding registered for this layout id extends this type.
    return (LayoutObraVikListBinding)bind(component, view, R.layout.layout_car_source_list);
  }
}
