/*
 * Gives typed access to the two child views of the csp_loading_layout resource, sdvGif and
 * tvLoading, and offers static factories that either inflate that layout or attach to a view
 * already built from it. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * same layout id, and each bind overload ends in ViewDataBinding.bind. The data binding library,
 * not this class, decides which concrete subclass is returned for that id.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.biz_common.R;

public abstract class CspLoadingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sdvGif;

  @NonNull
  public final TextView tvLoading;

  /**
   * Subclasses pass in child views they have already located; the fields are final, so a binding
   * keeps pointing at the views it was built with.
   */
  public CspLoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sdvGif, TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdvGif = sdvGif;
    this.tvLoading = tvLoading;
  }

  @NonNull
  public static CspLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CspLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CspLoadingLayoutBinding>inflateInternal(inflater, R.layout.csp_loading_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CspLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CspLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CspLoadingLayoutBinding>inflateInternal(inflater, R.layout.csp_loading_layout, null, false, component);
  }

  public static CspLoadingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CspLoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from csp_loading_layout.
    return (CspLoadingLayoutBinding)bind(component, view, R.layout.csp_loading_layout);
  }
}
