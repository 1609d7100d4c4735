/*
 * Abstract data-binding class for the uc_layout_toast_shell_view layout, giving typed access to
 * its icon image and toast text views. The static bind and inflate overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding's bind or inflateInternal with this layout's id and cast the result to this
 * type. The concrete class built at that point is UcLayoutToastShellViewBindingImpl, which finds
 * the views and passes them up through the constructor.
 */
package com.torsavex.awesome.uc.ui.cylavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.awesome.uc.ui.cylavik.R;

public abstract class UcLayoutToastShellViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView toast;

  /**
   * Called by the generated subclass with views it has already found by id; this class only stores
   * them.
   */
  public UcLayoutToastShellViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView toast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.toast = toast;
  }

  /**
   * Wraps an already-inflated view of this layout instead of inflating a new one.
   */
  public static UcLayoutToastShellViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given, it supplies layout parameters for the new view, and attachToRoot decides
   * whether the view is also added to it.
   */
  @NonNull
  public static UcLayoutToastShellViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static UcLayoutToastShellViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and handed straight to ViewDataBinding; null is allowed.
   */
  @Deprecated
  public static UcLayoutToastShellViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UcLayoutToastShellViewBinding)bind(component, view, R.layout.uc_layout_toast_shell_view);
  }

  @Deprecated
  @NonNull
  public static UcLayoutToastShellViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UcLayoutToastShellViewBinding)inflateInternal(inflater, R.layout.uc_layout_toast_shell_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UcLayoutToastShellViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return (UcLayoutToastShellViewBinding)inflateInternal(inflater, R.layout.uc_layout_toast_shell_view, null, false, component);
  }
}
