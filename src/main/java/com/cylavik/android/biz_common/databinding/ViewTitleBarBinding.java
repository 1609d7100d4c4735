/*
 * Holds the title bar layout's views as typed fields: left and right ImageView, LinearLayout and
 * TextView, plus the title TextView. The bind and inflate overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass the
 * view_title_bar layout id to ViewDataBinding's bind or inflateInternal and cast the result to
 * this type.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.biz_common.R;

public abstract class ViewTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Seven views arrive in the order ivLeft, ivRight, llLeft, llRight, tvLeft, tvRight, tvTitle.
   * This order differs from the view-id order, so the subclass must pass its mapped slots in
   * exactly this sequence.
   */
  public ViewTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, LinearLayout llLeft, LinearLayout llRight,
      TextView tvLeft, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  public static ViewTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from view_title_bar. The cast depends on that layout id belonging to
    // this class.
    return (ViewTitleBarBinding)bind(component, view, R.layout.view_title_bar);
  }

  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates a detached tree that the caller must add to a parent.
    return (ViewTitleBarBinding)inflateInternal(inflater, R.layout.view_title_bar, null, false, component);
  }

  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout params. With
    // true, the inflated view is also added to root.
    return (ViewTitleBarBinding)inflateInternal(inflater, R.layout.view_title_bar, root, attachToRoot, component);
  }
}
