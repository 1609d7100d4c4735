/*
 * Declares the typed binding for layout_overview_item: nine view handles, three nullable text
 * values (status, progress title, item title) and static factories that inflate the layout or
 * attach to an existing view of it. The setters are abstract and are implemented by a subclass
 * that stores the value and schedules a rebind. The getters read the protected fields those
 * setters write, so each returns null until its setter has run.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;

public abstract class LayoutOverviewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTips;

  @Bindable
  protected String mStatus;

  @Bindable
  protected String mProgressTitle;

  @Bindable
  protected String mItemTitle;

  /**
   * Parameters follow field-name order; a subclass must pass views in exactly this sequence,
   * because the two ImageViews and the two LinearLayouts share types and a swapped pair would
   * still compile.
   */
  public LayoutOverviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGo, ImageView ivState, LinearLayout llProgress, LinearLayout llState,
      ProgressBar progress, TextView tvItemTitle, TextView tvPercent, TextView tvState,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGo = ivGo;
    this.ivState = ivState;
    this.llProgress = llProgress;
    this.llState = llState;
    this.progress = progress;
    this.tvItemTitle = tvItemTitle;
    this.tvPercent = tvPercent;
    this.tvState = tvState;
    this.tvTips = tvTips;
  }

  public abstract void setStatus(@Nullable String status);

  @Nullable
  public String getStatus() {
    return mStatus;
  }

  public abstract void setProgressTitle(@Nullable String progressTitle);

  @Nullable
  public String getProgressTitle() {
    return mProgressTitle;
  }

  public abstract void setItemTitle(@Nullable String itemTitle);

  @Nullable
  public String getItemTitle() {
    return mItemTitle;
  }

  @NonNull
  public static LayoutOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads supply DataBindingUtil.getDefaultComponent() and forward, so the layout
    // is inflated only in the two component-taking methods.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOverviewItemBinding>inflateInternal(inflater, R.layout.layout_overview_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller must add the returned root to a container.
    return ViewDataBinding.<LayoutOverviewItemBinding>inflateInternal(inflater, R.layout.layout_overview_item, null, false, component);
  }

  public static LayoutOverviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOverviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_overview_item.
    return (LayoutOverviewItemBinding)bind(component, view, R.layout.layout_overview_item);
  }
}
