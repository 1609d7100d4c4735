/*
 * Declares typed view references and a nullable Integer status for the video task list layout.
 * Static factories either inflate that layout or attach to an already inflated view. Each inflate
 * and bind overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the matching component-taking variant. That variant calls
 * ViewDataBinding.inflateInternal or bind with the activity_saas_video_task_list layout id. The
 * concrete class passes the views in this constructor's parameter order and implements setStatus.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.wuxian.saas.widget.CommonTitleBar;

public abstract class ActivitySaasVideoTaskListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvAddVideo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClue;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTip;

  /**
   * Holds the last value given to setStatus. This constructor leaves it null, and getStatus
   * returns it unchanged, including null.
   */
  @Bindable
  protected Integer mStatus;

  /**
   * Only stores the eleven view references; _localFieldCount goes straight to the superclass.
   */
  public ActivitySaasVideoTaskListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout llBottom, RecyclerView rvList,
      CommonTitleBar titleBar, TextView tvAddVideo, TextView tvCancel, TextView tvClue,
      TextView tvDelete, TextView tvEdit, TextView tvSelectAll, TextView tvSubmit, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvAddVideo = tvAddVideo;
    this.tvCancel = tvCancel;
    this.tvClue = tvClue;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvSelectAll = tvSelectAll;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
  }

  /**
   * The implementation in this package stores the value, marks the status bit dirty and requests a
   * rebind, so the button visibilities follow the new value.
   */
  public abstract void setStatus(@Nullable Integer status);

  @Nullable
  public Integer getStatus() {
    return mStatus;
  }

  @NonNull
  public static ActivitySaasVideoTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySaasVideoTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaasVideoTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySaasVideoTaskListBinding>inflateInternal(inflater, com.torsavex.wuxian.saas.R.layout.activity_saas_video_task_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySaasVideoTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySaasVideoTaskListBinding>inflateInternal(inflater, com.torsavex.wuxian.saas.R.layout.activity_saas_video_task_list, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one, using the
   * default component.
   */
  public static ActivitySaasVideoTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaasVideoTaskListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySaasVideoTaskListBinding)bind(component, view, com.torsavex.wuxian.saas.R.layout.activity_saas_video_task_list);
  }
}
