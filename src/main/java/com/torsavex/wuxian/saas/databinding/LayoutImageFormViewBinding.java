/*
 * Typed handle for layout_image_form_view whose only exposed view is a RecyclerView,
 * rvImageContainer. The binding declares no variables, so callers configure the list directly
 * through that field. The bind overloads wrap an existing view, and the inflate overloads create
 * one. Each overload without a component argument passes DataBindingUtil's default component to
 * the overload that calls the library with this layout id and casts the result.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.wuxian.saas.R;

public abstract class LayoutImageFormViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvImageContainer;

  /**
   * rvImageContainer is supplied by the subclass and fixed for the binding's lifetime.
   */
  public LayoutImageFormViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvImageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvImageContainer = rvImageContainer;
  }

  public static LayoutImageFormViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImageFormViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for view.
    return (LayoutImageFormViewBinding)bind(component, view, R.layout.layout_image_form_view);
  }

  @NonNull
  public static LayoutImageFormViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutImageFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutImageFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when it is false, root only
    // supplies layout parameters.
    return (LayoutImageFormViewBinding)inflateInternal(inflater, R.layout.layout_image_form_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutImageFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the result.
    return (LayoutImageFormViewBinding)inflateInternal(inflater, R.layout.layout_image_form_view, null, false, component);
  }
}
