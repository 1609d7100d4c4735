/*
 * Holds the toast shell layout's icon ImageView and label TextView as typed fields. Its static
 * bind and inflate methods all reach ViewDataBinding's bind or inflateInternal with the
 * layout_toast_shell_view layout id. The overloads without a component fill in DataBindingUtil's
 * default component and call the deprecated overloads, so every entry path ends in a single cast
 * to this type.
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

public abstract class LayoutToastShellViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final TextView tvToastLabel;

  /**
   * The subclass passes views it has already found in the inflated tree. This constructor only
   * stores them, so each field holds whatever view that caller gives.
   */
  public LayoutToastShellViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAppIcon, TextView tvToastLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppIcon = ivAppIcon;
    this.tvToastLabel = tvToastLabel;
  }

  public static LayoutToastShellViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToastShellViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view. The cast holds because the layout id
    // passed is this class's own layout.
    return (LayoutToastShellViewBinding)bind(component, view, R.layout.layout_toast_shell_view);
  }

  @NonNull
  public static LayoutToastShellViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToastShellViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates a detached tree, so the caller must add the root view to a
    // parent itself.
    return (LayoutToastShellViewBinding)inflateInternal(inflater, R.layout.layout_toast_shell_view, null, false, component);
  }

  @NonNull
  public static LayoutToastShellViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout params. With
    // true, the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToastShellViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutToastShellViewBinding)inflateInternal(inflater, R.layout.layout_toast_shell_view, root, attachToRoot, component);
  }
}
