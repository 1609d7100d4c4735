/*
 * Declares the view references and two nullable ad-visibility flags for the error_layout layout,
 * and leaves the flag setters to a subclass that also schedules the view update. The static
 * inflate and bind helpers all resolve to ViewDataBinding.inflateInternal or bind with the same
 * layout id. The shorter overloads pass the default binding component from DataBindingUtil. The
 * getters return the stored Boolean as is, so they give null until a setter has run.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.biz_common.R;

public abstract class ErrorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView oldButton;

  @NonNull
  public final TextView refreshButton;

  @NonNull
  public final RecyclerView rvAdBottom;

  @NonNull
  public final RecyclerView rvAdTop;

  @NonNull
  public final ImageView sdvLoadFailed;

  @NonNull
  public final TextView tvNoData;

  @Bindable
  protected Boolean mDisplayTopAd;

  @Bindable
  protected Boolean mDisplayBottomAd;

  /**
   * Views arrive already cast by the subclass, and this parameter order must match the slot order
   * the subclass passes, or views would land in the wrong fields.
   */
  public ErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView oldButton, TextView refreshButton, RecyclerView rvAdBottom, RecyclerView rvAdTop,
      ImageView sdvLoadFailed, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oldButton = oldButton;
    this.refreshButton = refreshButton;
    this.rvAdBottom = rvAdBottom;
    this.rvAdTop = rvAdTop;
    this.sdvLoadFailed = sdvLoadFailed;
    this.tvNoData = tvNoData;
  }

  /**
   * The subclass stores the value and schedules a rebind; storing alone would leave the views
   * unchanged.
   */
  public abstract void setDisplayTopAd(@Nullable Boolean displayTopAd);

  @Nullable
  public Boolean getDisplayTopAd() {
    return mDisplayTopAd;
  }

  public abstract void setDisplayBottomAd(@Nullable Boolean displayBottomAd);

  @Nullable
  public Boolean getDisplayBottomAd() {
    return mDisplayBottomAd;
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view tree already inflated from error_layout, using the default component.
   */
  public static ErrorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ErrorLayoutBinding>inflateInternal(inflater, R.layout.error_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ErrorLayoutBinding>inflateInternal(inflater, R.layout.error_layout, null, false, component);
  }

  @Deprecated
  public static ErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ErrorLayoutBinding)bind(component, view, R.layout.error_layout);
  }
}
