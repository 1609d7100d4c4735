/*
 * Typed handle for the fragment_webview_new layout, exposing five views: title bar, web view,
 * container LinearLayout, loading view and status bar holder. The bind overloads wrap a view that
 * is already inflated, and the inflate overloads build the tree. The overloads without a component
 * use DataBindingUtil's default and delegate to the deprecated overloads, which call
 * ViewDataBinding with this layout id and cast the result to this type.
 */
package com.syvetec.android.h5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.awesome.hybrid.webview.WebViewSystem;
import com.torsavex.awesome.hybrid.webview.expend.TitleBar;
import com.syvetec.android.h5.R;
import com.cylavik.biz_common.view.LoadingView;

public abstract class FragmentWebviewNewBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar webFragTitlebar;

  @NonNull
  public final WebViewSystem webFragView;

  @NonNull
  public final LinearLayout webFragmentContainerView;

  @NonNull
  public final LoadingView webFragmentLoadingView;

  @NonNull
  public final View webFragmentStatusBarHolder;

  /**
   * The view parameters come in a fixed order: title bar, web view, container, loading view,
   * status holder. A subclass must pass them in that same order, because each one lands in the
   * field of the same name.
   */
  public FragmentWebviewNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar webFragTitlebar, WebViewSystem webFragView, LinearLayout webFragmentContainerView,
      LoadingView webFragmentLoadingView, View webFragmentStatusBarHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webFragTitlebar = webFragTitlebar;
    this.webFragView = webFragView;
    this.webFragmentContainerView = webFragmentContainerView;
    this.webFragmentLoadingView = webFragmentLoadingView;
    this.webFragmentStatusBarHolder = webFragmentStatusBarHolder;
  }

  public static FragmentWebviewNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebviewNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only if the view is the root of fragment_webview_new, because the binding that comes
    // back is cast to this type.
    return (FragmentWebviewNewBinding)bind(component, view, R.layout.fragment_webview_new);
  }

  @Deprecated
  @NonNull
  public static FragmentWebviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. When false, root only provides layout
    // params.
    return (FragmentWebviewNewBinding)inflateInternal(inflater, R.layout.fragment_webview_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root is returned detached, with its layout
    // params not taken from any container.
    return (FragmentWebviewNewBinding)inflateInternal(inflater, R.layout.fragment_webview_new, null, false, component);
  }
}
