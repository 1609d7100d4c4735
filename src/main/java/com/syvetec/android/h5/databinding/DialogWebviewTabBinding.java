/*
 * Typed handle for the dialog_webview_tab layout, exposing its ViewPager2 as vpContainer. The bind
 * overloads wrap a view that is already inflated, and the inflate overloads create the tree. The
 * overloads without a component fill in DataBindingUtil's default, and all of them pass the same
 * layout id to ViewDataBinding before casting the result to this type.
 */
package com.syvetec.android.h5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syvetec.android.h5.R;

public abstract class DialogWebviewTabBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final ViewPager2 vpContainer;

  public DialogWebviewTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpContainer = vpContainer;
  }

  public static DialogWebviewTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWebviewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWebviewTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through ViewDataBinding.bind with this layout id, so the view has to come from
    // dialog_webview_tab for the cast to this type to hold.
    return (DialogWebviewTabBinding)bind(component, view, R.layout.dialog_webview_tab);
  }

  @Deprecated
  @NonNull
  public static DialogWebviewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogWebviewTabBinding)inflateInternal(inflater, R.layout.dialog_webview_tab, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWebviewTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWebviewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated root is returned unattached.
    return (DialogWebviewTabBinding)inflateInternal(inflater, R.layout.dialog_webview_tab, null, false, component);
  }
}
