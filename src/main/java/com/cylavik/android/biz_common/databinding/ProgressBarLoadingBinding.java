/*
 * Holds the progress_bar_loading layout's ProgressBar and its RelativeLayout container as typed
 * fields. Its bind and inflate overloads without a component argument supply DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those pass the progress_bar_loading
 * layout id to ViewDataBinding's bind or inflateInternal and cast the result to this type.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.biz_common.R;

public abstract class ProgressBarLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar dialLoad;

  @NonNull
  public final RelativeLayout loadingDialogLayout;

  /**
   * The parameter order is dialLoad first, then loadingDialogLayout. The subclass must match this
   * order when it passes views taken from its mapped array.
   */
  public ProgressBarLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar dialLoad, RelativeLayout loadingDialogLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialLoad = dialLoad;
    this.loadingDialogLayout = loadingDialogLayout;
  }

  public static ProgressBarLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressBarLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from progress_bar_loading. The cast relies on that layout id
    // matching this class.
    return (ProgressBarLoadingBinding)bind(component, view, R.layout.progress_bar_loading);
  }

  @NonNull
  public static ProgressBarLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressBarLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached tree that the caller must attach.
    return (ProgressBarLoadingBinding)inflateInternal(inflater, R.layout.progress_bar_loading, null, false, component);
  }

  @NonNull
  public static ProgressBarLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressBarLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout params. With
    // true, the inflated view is also added to root.
    return (ProgressBarLoadingBinding)inflateInternal(inflater, R.layout.progress_bar_loading, root, attachToRoot, component);
  }
}
