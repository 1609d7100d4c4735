/*
 * Typed access to the views of the activity_overview layout, plus three bindable values that a
 * concrete subclass applies to those views: a clue id, an evaluation-failed flag and an overview
 * model. The views arrive already resolved in the constructor and stay fixed. The values are
 * stored by the subclass setters and read back through the getters, which return whatever was last
 * set, null included. Instances come from inflate, which inflates the layout resource, or from
 * bind, which wraps an existing tree. Both go through the data binding library with the default
 * component unless one is given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.business.overview.model.OverViewModel;
import com.torsavex.wuxian.saas.widget.CommonTitleBar;

public abstract class ActivityOverviewBinding extends ViewDataBinding {
  /**
   * Binding of an included layout, not a plain view, so it has its own views and update cycle.
   */
  @NonNull
  public final LayoutErrorBinding errorView;

  @NonNull
  public final RecyclerView rvOverview;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvCarId;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvState;

  /**
   * The bindable fields are protected so the subclass setters can write them. The getters here
   * only read them back.
   */
  @Bindable
  protected String mClueId;

  /**
   * Boxed Boolean, so an unset value reads as null rather than false.
   */
  @Bindable
  protected Boolean mEvaluateFail;

  @Bindable
  protected OverViewModel mModel;

  public ActivityOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrorBinding errorView, RecyclerView rvOverview, SwipeRefreshLayout swipe,
      CommonTitleBar titleBar, TextView tvCarId, TextView tvCarName, TextView tvConfirm,
      TextView tvHelp, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.rvOverview = rvOverview;
    this.swipe = swipe;
    this.titleBar = titleBar;
    this.tvCarId = tvCarId;
    this.tvCarName = tvCarName;
    this.tvConfirm = tvConfirm;
    this.tvHelp = tvHelp;
    this.tvState = tvState;
  }

  /**
   * Abstract so the subclass can record the change and schedule a rebind along with storing the
   * value.
   */
  public abstract void setClueId(@Nullable String clueId);

  @Nullable
  public String getClueId() {
    return mClueId;
  }

  public abstract void setEvaluateFail(@Nullable Boolean evaluateFail);

  @Nullable
  public Boolean getEvaluateFail() {
    return mEvaluateFail;
  }

  public abstract void setModel(@Nullable OverViewModel model);

  @Nullable
  public OverViewModel getModel() {
    return mModel;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view is returned unattached.
   */
  @NonNull
  @Deprecated
  public static ActivityOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOverviewBinding>inflateInternal(inflater, R.layout.activity_overview, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOverviewBinding>inflateInternal(inflater, R.layout.activity_overview, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view tree of this layout instead of inflating a new one.
   */
  public static ActivityOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOverviewBinding)bind(component, view, R.layout.activity_overview);
  }
}
