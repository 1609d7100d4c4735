/*
 * Declares typed handles for the fragment_webview_tab layout (title bar, web view, loading view
 * and status-bar spacer) plus the static ways to obtain a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout resource, while bind wraps a view that is
 * already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The views themselves are looked up by a subclass and
 * handed in through the constructor.
 */
package com.syvetec.android.hybrid.rn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.awesome.hybrid.webview.WebViewSystem;
import com.torsavex.awesome.hybrid.webview.expend.TitleBar;
import com.syvetec.android.hybrid.rn.R$layout;
import com.cylavik.biz_common.view.LoadingView;

public abstract class FragmentWebviewTabBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar webFragTitlebar;

  @NonNull
  public final WebViewSystem webFragView;

  @NonNull
  public final LoadingView webFragmentLoadingView;

  @NonNull
  public final View webFragmentStatusBarHolder;

  /**
   * Receives views the subclass has already resolved from the layout; _localFieldCount sizes the
   * tracking of observed fields.
   */
  public FragmentWebviewTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar webFragTitlebar, WebViewSystem webFragView, LoadingView webFragmentLoadingView,
      View webFragmentStatusBarHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webFragTitlebar = webFragTitlebar;
    this.webFragView = webFragView;
    this.webFragmentLoadingView = webFragmentLoadingView;
    this.webFragmentStatusBarHolder = webFragmentStatusBarHolder;
  }

  @NonNull
  public static FragmentWebviewTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the new view is not attached, and the layout root's own layout params are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebviewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; false only uses root to build
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebviewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebviewTabBinding>inflateInternal(inflater, R$layout.fragment_webview_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWebviewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return ViewDataBinding.<FragmentWebviewTabBinding>inflateInternal(inflater, R$layout.fragment_webview_tab, null, false, component);
  }

  public static FragmentWebviewTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebviewTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_webview_tab inflation.
    return (FragmentWebviewTabBinding)bind(component, view, R$layout.fragment_webview_tab);
  }
}
