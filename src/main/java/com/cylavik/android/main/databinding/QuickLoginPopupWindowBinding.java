/*
 * Exposes the ListView of the quick-login popup layout and gives static inflate and bind helpers
 * for it. Each helper passes R.layout.quick_login_popup_window to the ViewDataBinding base, and
 * the forms without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.cylavik.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.R;

public abstract class QuickLoginPopupWindowBinding extends ViewDataBinding {
  @NonNull
  public final ListView list;

  /**
   * The list view is found and cast by the concrete subclass before it reaches here.
   */
  public QuickLoginPopupWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static QuickLoginPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false lets the parent's layout params apply without adding
    // the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuickLoginPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuickLoginPopupWindowBinding>inflateInternal(inflater, R.layout.quick_login_popup_window, root, attachToRoot, component);
  }

  @NonNull
  public static QuickLoginPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuickLoginPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuickLoginPopupWindowBinding>inflateInternal(inflater, R.layout.quick_login_popup_window, null, false, component);
  }

  public static QuickLoginPopupWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickLoginPopupWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from quick_login_popup_window.
    return (QuickLoginPopupWindowBinding)bind(component, view, R.layout.quick_login_popup_window);
  }
}
