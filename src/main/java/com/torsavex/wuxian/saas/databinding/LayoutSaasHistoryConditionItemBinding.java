/*
 * Declares the typed binding for layout_saas_history_condition_item, exposing eight views
 * including a RecyclerView, a Barrier and a plain View, plus three bindable inputs: an int bottom
 * margin, a CheckHistoryConditionBean.BaseInfo record and a position string. Callers inflate or
 * bind through the static factories, then pass values through the abstract setters that a subclass
 * implements. The getters only read back what those setters stored.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.report.history.CheckHistoryConditionBean;

public abstract class LayoutSaasHistoryConditionItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierClueId;

  @NonNull
  public final RecyclerView rvCondition;

  @NonNull
  public final TextView tvCheckReport;

  @NonNull
  public final TextView tvClueId;

  @NonNull
  public final TextView tvClueIdContent;

  @NonNull
  public final TextView tvRecheckContent;

  @NonNull
  public final TextView tvRecheckId;

  @NonNull
  public final View viewClueId;

  /**
   * A primitive, so getMarginBottom returns 0 until setMarginBottom runs, while the two object
   * inputs return null.
   */
  @Bindable
  protected int mMarginBottom;

  @Bindable
  protected CheckHistoryConditionBean.BaseInfo mBasicInfo;

  @Bindable
  protected String mPosition;

  /**
   * viewClueId is typed as plain View, so any widget kind can fill that slot; all eight handles
   * are stored once and never reassigned.
   */
  public LayoutSaasHistoryConditionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierClueId, RecyclerView rvCondition,
      TextView tvCheckReport, TextView tvClueId, TextView tvClueIdContent,
      TextView tvRecheckContent, TextView tvRecheckId, View viewClueId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierClueId = barrierClueId;
    this.rvCondition = rvCondition;
    this.tvCheckReport = tvCheckReport;
    this.tvClueId = tvClueId;
    this.tvClueIdContent = tvClueIdContent;
    this.tvRecheckContent = tvRecheckContent;
    this.tvRecheckId = tvRecheckId;
    this.viewClueId = viewClueId;
  }

  public abstract void setMarginBottom(int marginBottom);

  public int getMarginBottom() {
    return mMarginBottom;
  }

  /**
   * Takes the nested BaseInfo type of CheckHistoryConditionBean, and null is allowed.
   */
  public abstract void setBasicInfo(@Nullable CheckHistoryConditionBean.BaseInfo basicInfo);

  @Nullable
  public CheckHistoryConditionBean.BaseInfo getBasicInfo() {
    return mBasicInfo;
  }

  public abstract void setPosition(@Nullable String position);

  @Nullable
  public String getPosition() {
    return mPosition;
  }

  @NonNull
  public static LayoutSaasHistoryConditionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSaasHistoryConditionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument overload, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSaasHistoryConditionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSaasHistoryConditionItemBinding>inflateInternal(inflater, R.layout.layout_saas_history_condition_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSaasHistoryConditionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller must add the returned root to a container.
    return ViewDataBinding.<LayoutSaasHistoryConditionItemBinding>inflateInternal(inflater, R.layout.layout_saas_history_condition_item, null, false, component);
  }

  public static LayoutSaasHistoryConditionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSaasHistoryConditionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_saas_history_condition_item.
    return (LayoutSaasHistoryConditionItemBinding)bind(component, view, R.layout.layout_saas_history_condition_item);
  }
}
