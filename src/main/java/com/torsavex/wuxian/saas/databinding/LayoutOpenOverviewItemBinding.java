/*
 * Declares the typed binding for layout_open_overview_item: six view handles, three nullable text
 * values that feed them, and static factories that inflate the layout or attach to an existing
 * view of it. Callers get an instance from inflate or bind, then push text through the abstract
 * setters, which a subclass implements to store the value and schedule a rebind. The getters only
 * read back the protected fields those setters write, so each returns null until its setter has
 * run.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;

public abstract class LayoutOpenOverviewItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvState;

  @Bindable
  protected String mProgressTitle;

  @Bindable
  protected String mItemTitle;

  @Bindable
  protected String mStatus;

  /**
   * The views arrive already located in the inflated hierarchy and are kept in final fields, so
   * each handle stays fixed for the life of the binding; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public LayoutOpenOverviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llProgress, ProgressBar progress, TextView tvConfirm, TextView tvItemTitle,
      TextView tvPercent, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProgress = llProgress;
    this.progress = progress;
    this.tvConfirm = tvConfirm;
    this.tvItemTitle = tvItemTitle;
    this.tvPercent = tvPercent;
    this.tvState = tvState;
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

  public abstract void setStatus(@Nullable String status);

  @Nullable
  public String getStatus() {
    return mStatus;
  }

  @NonNull
  public static LayoutOpenOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This and the one-argument overload supply DataBindingUtil.getDefaultComponent(), so every
    // inflate ends in one of the two component-taking methods.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOpenOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOpenOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOpenOverviewItemBinding>inflateInternal(inflater, R.layout.layout_open_overview_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutOpenOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<LayoutOpenOverviewItemBinding>inflateInternal(inflater, R.layout.layout_open_overview_item, null, false, component);
  }

  public static LayoutOpenOverviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOpenOverviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_open_overview_item.
    return (LayoutOpenOverviewItemBinding)bind(component, view, R.layout.layout_open_overview_item);
  }
}
