/*
 * Defines the typed binding for the activity_today_ground_car_list layout. It holds final
 * references to a RecyclerView list, a LoadingView, a SmartRefreshLayout and a SuperTitleBar, and
 * declares no bindable variables, so there is no setter to call before use. Callers get an
 * instance from the inflate overloads, which inflate R.layout.activity_today_ground_car_list, or
 * from bind on a view that is already inflated. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(), so the deprecated overloads do all of the work.
 */
package com.cylavik.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.main.R;
import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTodayGroundCarListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView todayGroundActList;

  @NonNull
  public final LoadingView todayGroundActLoading;

  /**
   * The pull-to-refresh container from the library in use. The annotation marks that the layout
   * always supplies it, so callers need no null check.
   */
  @NonNull
  public final SmartRefreshLayout todayGroundActRefresh;

  @NonNull
  public final SuperTitleBar todayGroundActTitle;

  /**
   * The views arrive already resolved from the layout in the parameter order given, and
   * _localFieldCount sizes the base class's table of observable registrations.
   */
  public ActivityTodayGroundCarListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView todayGroundActList, LoadingView todayGroundActLoading,
      SmartRefreshLayout todayGroundActRefresh, SuperTitleBar todayGroundActTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.todayGroundActList = todayGroundActList;
    this.todayGroundActLoading = todayGroundActLoading;
    this.todayGroundActRefresh = todayGroundActRefresh;
    this.todayGroundActTitle = todayGroundActTitle;
  }

  @NonNull
  public static ActivityTodayGroundCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityTodayGroundCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed here by the explicit type
    // argument.
    return ViewDataBinding.<ActivityTodayGroundCarListBinding>inflateInternal(inflater, R.layout.activity_today_ground_car_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTodayGroundCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTodayGroundCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no layout parameters taken from a
    // container.
    return ViewDataBinding.<ActivityTodayGroundCarListBinding>inflateInternal(inflater, R.layout.activity_today_ground_car_list, null, false, component);
  }

  public static ActivityTodayGroundCarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use
   * {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityTodayGroundCarListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from activity_today_ground_car_list, because the
    // base bind picks the binding class by that layout id.
    return (ActivityTodayGroundCarListBinding)bind(component, view, R.layout.activity_today_ground_car_list);
  }
}
