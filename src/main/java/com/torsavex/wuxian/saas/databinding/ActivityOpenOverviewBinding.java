/*
 * Holds typed references to the views of the activity_open_overview layout, plus two bindable
 * values that a concrete subclass writes into those views: a model and a show-content flag.
 * Callers get an instance from inflate, which inflates the layout resource, or from bind, which
 * wraps a view tree that already exists. Both paths go through the data binding library, which
 * constructs the subclass with every view already looked up. The view fields are set once in the
 * constructor and never change. The model and flag are stored by the subclass setters and read
 * back through the getters.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.business.overview.model.OverViewModel;
import com.torsavex.wuxian.saas.widget.CommonTitleBar;

public abstract class ActivityOpenOverviewBinding extends ViewDataBinding {
  /**
   * Binding of the included error layout rather than a plain view. The subclass drives it
   * alongside this binding through invalidateAll, setLifecycleOwner and executeBindings.
   */
  @NonNull
  public final LayoutErrorBinding errorView;

  @NonNull
  public final LinearLayout llCarDetect;

  @NonNull
  public final LinearLayout llTasks;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvOverview;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvCarLabel;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Written by the subclass setModel. Null is accepted and leads to the car-name text being bound
   * to null.
   */
  @Bindable
  protected OverViewModel mModel;

  /**
   * Boxed so it can be null. The subclass unboxes null as false, which hides the content area.
   */
  @Bindable
  protected Boolean mShowContent;

  /**
   * The int is the count of observed local fields, passed on to ViewDataBinding. The views arrive
   * already resolved, so no lookup happens here.
   */
  public ActivityOpenOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrorBinding errorView, LinearLayout llCarDetect, LinearLayout llTasks,
      RelativeLayout rlContent, RecyclerView rvOverview, SwipeRefreshLayout swipe,
      CommonTitleBar titleBar, TextView tvCarLabel, TextView tvCarName, TextView tvConfirm,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.llCarDetect = llCarDetect;
    this.llTasks = llTasks;
    this.rlContent = rlContent;
    this.rvOverview = rvOverview;
    this.swipe = swipe;
    this.titleBar = titleBar;
    this.tvCarLabel = tvCarLabel;
    this.tvCarName = tvCarName;
    this.tvConfirm = tvConfirm;
    this.tvSubmit = tvSubmit;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind instead of touching
   * the views at once.
   */
  public abstract void setModel(@Nullable OverViewModel model);

  @Nullable
  public OverViewModel getModel() {
    return mModel;
  }

  public abstract void setShowContent(@Nullable Boolean showContent);

  @Nullable
  public Boolean getShowContent() {
    return mShowContent;
  }

  /**
   * Uses the process-wide default binding component held by DataBindingUtil.
   */
  @NonNull
  public static ActivityOpenOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view comes back unattached and the root element's layout
   * params are not resolved against a container.
   */
  @NonNull
  public static ActivityOpenOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenOverviewBinding>inflateInternal(inflater, R.layout.activity_open_overview, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOpenOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenOverviewBinding>inflateInternal(inflater, R.layout.activity_open_overview, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated tree of this layout instead of inflating a new one.
   */
  public static ActivityOpenOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOpenOverviewBinding)bind(component, view, R.layout.activity_open_overview);
  }
}
