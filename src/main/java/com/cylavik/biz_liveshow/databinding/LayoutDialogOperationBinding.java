/*
 * Gives typed access to the two views of the layout_dialog_operation layout, an ImageView and a
 * TextView, either by inflating that layout or by attaching to a root view that is already
 * inflated. Every inflate and bind overload ends in a ViewDataBinding helper that receives the
 * same layout id. The concrete subclass that helper builds passes both views into the constructor
 * below, where they become final public fields.
 */
package com.cylavik.biz_liveshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_liveshow.R;

public abstract class LayoutDialogOperationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSync;

  @NonNull
  public final TextView tvSyncTip;

  /**
   * The view arguments arrive already cast from the subclass's bindings array; _localFieldCount
   * goes to ViewDataBinding, which uses it to size its table of observable-field listeners.
   */
  public LayoutDialogOperationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSync, TextView tvSyncTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSync = ivSync;
    this.tvSyncTip = tvSyncTip;
  }

  @NonNull
  public static LayoutDialogOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      // Supplies the default component from DataBindingUtil, so callers need not pass one.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, LayoutInflater adds the new view to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<LayoutDialogOperationBinding>inflateInternal(inflater, R.layout.layout_dialog_operation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogOperationBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and layout parameters on the layout's
    // outermost view are not applied.
    return ViewDataBinding.<LayoutDialogOperationBinding>inflateInternal(inflater, R.layout.layout_dialog_operation, null, false, component);
  }

  public static LayoutDialogOperationBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for this layout id being a subclass of this type.
    return (LayoutDialogOperationBinding)bind(component, view, R.layout.layout_dialog_operation);
  }
}
