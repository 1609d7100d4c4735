/*
 * Exposes the backIV ImageView and titleTV TextView of the custom_titlebar layout as public final
 * fields. It also provides static entry points to inflate that layout or to wrap a view already
 * inflated from it. The four inflate overloads collapse onto two calls to
 * ViewDataBinding.inflateInternal, which differ only in whether a parent and attach flag are
 * passed. The two bind overloads end in ViewDataBinding.bind.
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

public abstract class CustomTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIV;

  @NonNull
  public final TextView titleTV;

  /**
   * The child views arrive already resolved; this constructor only stores them next to the root
   * handled by ViewDataBinding.
   */
  public CustomTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIV, TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIV = backIV;
    this.titleTV = titleTV;
  }

  @NonNull
  public static CustomTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only lends
    // layout parameters, and a null root gives neither.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomTitlebarBinding>inflateInternal(inflater, R.layout.custom_titlebar, root, attachToRoot, component);
  }

  @NonNull
  public static CustomTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the title bar root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomTitlebarBinding>inflateInternal(inflater, R.layout.custom_titlebar, null, false, component);
  }

  public static CustomTitlebarBinding bind(@NonNull View view) {
    // Works only on a view from custom_titlebar, since the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomTitlebarBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomTitlebarBinding)bind(component, view, R.layout.custom_titlebar);
  }
}
