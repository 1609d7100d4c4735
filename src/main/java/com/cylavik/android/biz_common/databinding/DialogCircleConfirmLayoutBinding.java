/*
 * Holds the seven child views of the dialog_circle_confirm_layout resource, five TextViews and two
 * ImageViews, as public final fields, and provides static inflate and bind helpers for that
 * layout. The helpers without a component argument fetch DataBindingUtil's default component and
 * pass it to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id, and the object returned is whichever concrete binding
 * the library maps to that id.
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

public abstract class DialogCircleConfirmLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmTitle;

  @NonNull
  public final TextView dialogContentMsg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeaderImage;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView tvCountdown;

  /**
   * Parameters follow the alphabetical order of the field names rather than the order of the
   * mapped slots, so arguments must be lined up by name; the subclass does this by picking array
   * indices.
   */
  public DialogCircleConfirmLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelButton, TextView confirmTitle, TextView dialogContentMsg,
      ImageView ivClose, ImageView ivHeaderImage, TextView okButton, TextView tvCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmTitle = confirmTitle;
    this.dialogContentMsg = dialogContentMsg;
    this.ivClose = ivClose;
    this.ivHeaderImage = ivHeaderImage;
    this.okButton = okButton;
    this.tvCountdown = tvCountdown;
  }

  @NonNull
  public static DialogCircleConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot true receives the dialog root as a child; with false it only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCircleConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCircleConfirmLayoutBinding>inflateInternal(inflater, R.layout.dialog_circle_confirm_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCircleConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCircleConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the root comes back detached and without parent layout
    // parameters, which suits handing it to a dialog window.
    return ViewDataBinding.<DialogCircleConfirmLayoutBinding>inflateInternal(inflater, R.layout.dialog_circle_confirm_layout, null, false, component);
  }

  public static DialogCircleConfirmLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCircleConfirmLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from dialog_circle_confirm_layout.
    return (DialogCircleConfirmLayoutBinding)bind(component, view, R.layout.dialog_circle_confirm_layout);
  }
}
