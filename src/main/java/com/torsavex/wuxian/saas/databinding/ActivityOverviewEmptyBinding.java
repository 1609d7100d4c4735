/*
 * Declares the typed view handles and bindable variables for the empty-state overview layout, and
 * leaves the setters to a subclass. The inflate and bind factories end in inflateInternal or bind
 * with R.layout.activity_overview_empty, using the default DataBindingComponent when no component
 * is passed. The getters return the protected fields that the subclass setters write.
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
import com.torsavex.wuxian.saas.business.overview.model.OverViewModel;
import com.torsavex.wuxian.saas.widget.CommonTitleBar;

public abstract class ActivityOverviewEmptyBinding extends ViewDataBinding {
  @NonNull
  public final LayoutErrorBinding errorView;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * getClueId reads this value back. Subclasses write it through the abstract setter, so each
   * subclass decides whether a write triggers a rebind.
   */
  @Bindable
  protected String mClueId;

  @Bindable
  protected Boolean mEvaluateFail;

  @Bindable
  protected OverViewModel mModel;

  public ActivityOverviewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrorBinding errorView, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.titleBar = titleBar;
  }

  public abstract void setClueId(@Nullable String ClueId);

  @Nullable
  public String getClueId() {
    return mClueId;
  }

  public abstract void setEvaluateFail(@Nullable Boolean EvaluateFail);

  @Nullable
  public Boolean getEvaluateFail() {
    return mEvaluateFail;
  }

  public abstract void setModel(@Nullable OverViewModel Model);

  @Nullable
  public OverViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityOverviewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall through to the deprecated ones with the default
    // component, so every inflation path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOverviewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOverviewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false inflates the view without attaching it to any parent.
    return ViewDataBinding.<ActivityOverviewEmptyBinding>inflateInternal(inflater, R.layout.activity_overview_empty, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOverviewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOverviewEmptyBinding>inflateInternal(inflater, R.layout.activity_overview_empty, root, attachToRoot, component);
  }

  public static ActivityOverviewEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOverviewEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id, so the object returned matches this layout's binding
    // class.
    return (ActivityOverviewEmptyBinding)bind(component, view, R.layout.activity_overview_empty);
  }
}
