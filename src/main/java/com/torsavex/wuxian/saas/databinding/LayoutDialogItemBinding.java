/*
 * Declares the typed handle for the dialog item layout, exposing its image view and text view; it
 * has no bound variables. All the static inflate and bind methods pass this layout's resource id
 * to ViewDataBinding, using the default component when none is given.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;

public abstract class LayoutDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDialogImage;

  @NonNull
  public final TextView tvDialogItem;

  /**
   * The views are found during inflation and passed in, so the fields can be final.
   */
  public LayoutDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDialogImage, TextView tvDialogItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDialogImage = ivDialogImage;
    this.tvDialogItem = tvDialogItem;
  }

  @NonNull
  public static LayoutDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with layout_dialog_item as the layout resource.
    return ViewDataBinding.<LayoutDialogItemBinding>inflateInternal(inflater, R.layout.layout_dialog_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent supplies layout parameters and the root stays
    // detached.
    return ViewDataBinding.<LayoutDialogItemBinding>inflateInternal(inflater, R.layout.layout_dialog_item, null, false, component);
  }

  public static LayoutDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_dialog_item for the cast to hold.
    return (LayoutDialogItemBinding)bind(component, view, R.layout.layout_dialog_item);
  }
}
