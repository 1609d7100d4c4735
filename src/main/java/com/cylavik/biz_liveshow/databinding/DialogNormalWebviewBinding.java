/*
 * Declares typed fields for the two frames of the dialog_normal_webview layout, a content frame
 * and a fragment container. Static factories inflate or bind that layout through the data binding
 * runtime, which returns the concrete binding subclass.
 */
package com.cylavik.biz_liveshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_liveshow.R;

public abstract class DialogNormalWebviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout webFragmentContainer;

  public DialogNormalWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, FrameLayout webFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.webFragmentContainer = webFragmentContainer;
  }

  @NonNull
  public static DialogNormalWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default binding component. With attachToParent set to true, the
    // inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNormalWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (DialogNormalWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_normal_webview, parent, attachToParent, component);
  }

  @NonNull
  public static DialogNormalWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNormalWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag here mirror the parent-less overload above.
    return (DialogNormalWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_normal_webview, null, false, component);
  }

  public static DialogNormalWebviewBinding bind(@NonNull View view) {
    // Binds an already inflated dialog_normal_webview tree instead of inflating a new one, again
    // with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNormalWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogNormalWebviewBinding)ViewDataBinding.bind(component, view, R.layout.dialog_normal_webview);
  }
}
