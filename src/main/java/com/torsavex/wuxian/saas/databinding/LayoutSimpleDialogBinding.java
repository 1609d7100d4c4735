/*
 * Holds the views of the simple dialog layout: a title, a message, three button text views and two
 * button containers. It declares no bindable variables. Static inflate and bind helpers resolve to
 * layout_simple_dialog and return this abstract type.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;

public abstract class LayoutSimpleDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDialogCancel;

  @NonNull
  public final TextView btnDialogConfirm;

  @NonNull
  public final TextView btnDialogKnow;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout rlButton;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogTitle;

  public LayoutSimpleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDialogCancel, TextView btnDialogConfirm, TextView btnDialogKnow,
      LinearLayout llButton, LinearLayout rlButton, TextView tvDialogMessage,
      TextView tvDialogTitle) {
    // Stores views located by the subclass; with no bindable variables declared here, nothing in
    // this class writes content into them.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.btnDialogKnow = btnDialogKnow;
    this.llButton = llButton;
    this.rlButton = rlButton;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public static LayoutSimpleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root gives layout parameters and receives the view
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSimpleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the dialog root's layout parameters are not applied at inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSimpleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSimpleDialogBinding>inflateInternal(inflater, R.layout.layout_simple_dialog, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSimpleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSimpleDialogBinding>inflateInternal(inflater, R.layout.layout_simple_dialog, root, attachToRoot, component);
  }

  public static LayoutSimpleDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSimpleDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSimpleDialogBinding)bind(component, view, R.layout.layout_simple_dialog);
  }
}
