/*
 * Abstract binding for the history-condition layout. It holds a title bar, a condition list and a
 * confirm text, plus errorView, the binding of an included layout_error; all are final and set
 * once by the constructor. Static inflate and bind get the concrete binding through the default
 * DataBindingComponent.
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

/**
 * Base type for activity_history_condition: the views the layout maps and its variables, set by the subclass.
 */
public abstract class ActivityHistoryConditionBinding extends ViewDataBinding {
  @NonNull
  public final com.torsavex.wuxian.saas.widget.CommonTitleBar titleBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHistoryCondition;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * A nested binding rather than a View: the error layout's views are reached through it, and the
   * subclass keeps it in step on invalidate and rebind.
   */
  @NonNull
  public final com.torsavex.wuxian.saas.databinding.LayoutErrorBinding errorView;

  /**
   * errorView is the last argument, matching slot 4 in the subclass.
   */
  protected ActivityHistoryConditionBinding(Object _bindingComponent, View _root, int _localFieldCount, com.torsavex.wuxian.saas.widget.CommonTitleBar titleBar, androidx.recyclerview.widget.RecyclerView rvHistoryCondition, android.widget.TextView tvConfirm, com.torsavex.wuxian.saas.databinding.LayoutErrorBinding errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.rvHistoryCondition = rvHistoryCondition;
    this.tvConfirm = tvConfirm;
    this.errorView = errorView;
  }

  @NonNull
  public static ActivityHistoryConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and returns the binding created for it.
    return ViewDataBinding.<ActivityHistoryConditionBinding>inflateInternal(inflater, R.layout.activity_history_condition, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityHistoryConditionBinding>inflateInternal(inflater, R.layout.activity_history_condition, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHistoryConditionBinding bind(@NonNull View view) {
    // The view must be the root of activity_history_condition.
    return (ActivityHistoryConditionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_history_condition);
  }
}
