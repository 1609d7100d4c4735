/*
 * Declares the abstract data-binding holder for the title bar layout, exposing its eight child
 * views as final fields and offering static factories that either inflate that layout or attach to
 * a view already inflated from it. The overloads without a component pass the default binding
 * component to the ones that take one. Those hand the title bar layout resource to the base
 * class's internal inflation or lookup and return the result typed as this class.
 */
package com.torsavex.awesome.hybrid.webview.expend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.awesome.hybrid.webview.expend.R;

public abstract class TitlebarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageButton btnRight;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvRight;

  /**
   * Receives the views already located by a subclass and keeps them, so the public fields are set
   * once and never reassigned.
   */
  public TitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, ImageButton btnRight, ImageButton close, ProgressBar progress, View shadow,
      TextView title, TextView tvClose, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnRight = btnRight;
    this.close = close;
    this.progress = progress;
    this.shadow = shadow;
    this.title = title;
    this.tvClose = tvClose;
    this.tvRight = tvRight;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; root may be null only when
   * nothing is to be attached.
   */
  @NonNull
  public static TitlebarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitlebarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitlebarBinding>inflateInternal(inflater, R.layout.titlebar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * somewhere itself.
   */
  @NonNull
  public static TitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitlebarBinding>inflateInternal(inflater, R.layout.titlebar, null, false, component);
  }

  /**
   * Expects a view inflated from the title bar layout; it reuses the default component exactly as
   * the inflate overloads do.
   */
  public static TitlebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitlebarBinding bind(@NonNull View view, @Nullable Object component) {
    return (TitlebarBinding)bind(component, view, R.layout.titlebar);
  }
}
