/*
 * Declares typed references to the nine child views of the layout_simple_dialog_rn layout: a
 * title, a message, two containers, four text buttons and a close image. The binding holds no
 * bindable values, so any text, visibility or click handling has to be set on these fields
 * directly. The static inflate and bind helpers all go through ViewDataBinding with this layout
 * id, and the shorter ones pass DataBindingUtil's default component.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.biz_common.R;

public abstract class LayoutSimpleDialogRnBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDialogCancel;

  @NonNull
  public final TextView btnDialogConfirm;

  @NonNull
  public final TextView btnSingleCancel;

  @NonNull
  public final TextView btnSingleConfirm;

  @NonNull
  public final FrameLayout flButton;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Parameter order must match the casts in the subclass constructor, which passes bindings slots
   * 5, 6, 9, 8, 7, 1, 4, 3 and 2 in that order.
   */
  public LayoutSimpleDialogRnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDialogCancel, TextView btnDialogConfirm, TextView btnSingleCancel,
      TextView btnSingleConfirm, FrameLayout flButton, ImageView imgClose, LinearLayout llButton,
      TextView tvDialogMessage, TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.btnSingleCancel = btnSingleCancel;
    this.btnSingleConfirm = btnSingleConfirm;
    this.flButton = flButton;
    this.imgClose = imgClose;
    this.llButton = llButton;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogTitle = tvDialogTitle;
  }

  /**
   * With attachToRoot true the inflated dialog root is added to root; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static LayoutSimpleDialogRnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the caller must attach the returned root itself.
   */
  @NonNull
  public static LayoutSimpleDialogRnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static LayoutSimpleDialogRnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSimpleDialogRnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSimpleDialogRnBinding>inflateInternal(inflater, R.layout.layout_simple_dialog_rn, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSimpleDialogRnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSimpleDialogRnBinding>inflateInternal(inflater, R.layout.layout_simple_dialog_rn, null, false, component);
  }

  /**
   * Deprecated overload whose component argument is typed Object and passed on unchanged.
   */
  @Deprecated
  public static LayoutSimpleDialogRnBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSimpleDialogRnBinding)bind(component, view, R.layout.layout_simple_dialog_rn);
  }
}
