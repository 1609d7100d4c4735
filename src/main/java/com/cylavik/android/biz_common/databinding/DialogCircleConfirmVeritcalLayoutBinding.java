/*
 * Gives typed access to the six children of the dialog_circle_confirm_veritcal_layout resource:
 * five TextViews, cancelButton, confirmTitle, okButton, tvPromptCancel and tvPromptOk, plus the
 * ImageView ivHeaderImage. Static helpers either inflate that layout or wrap a view inflated from
 * it. Overloads without a component read DataBindingUtil's default component and forward to the
 * deprecated variants, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout id.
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

public abstract class DialogCircleConfirmVeritcalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmTitle;

  @NonNull
  public final ImageView ivHeaderImage;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView tvPromptCancel;

  @NonNull
  public final TextView tvPromptOk;

  /**
   * Views arrive in alphabetical order of the field names; the subclass is responsible for pulling
   * each one from the right array slot.
   */
  public DialogCircleConfirmVeritcalLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelButton, TextView confirmTitle, ImageView ivHeaderImage,
      TextView okButton, TextView tvPromptCancel, TextView tvPromptOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmTitle = confirmTitle;
    this.ivHeaderImage = ivHeaderImage;
    this.okButton = okButton;
    this.tvPromptCancel = tvPromptCancel;
    this.tvPromptOk = tvPromptOk;
  }

  @NonNull
  public static DialogCircleConfirmVeritcalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters, and a null root gives neither.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCircleConfirmVeritcalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCircleConfirmVeritcalLayoutBinding>inflateInternal(inflater, R.layout.dialog_circle_confirm_veritcal_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCircleConfirmVeritcalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root itself, for example as a
    // dialog's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCircleConfirmVeritcalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCircleConfirmVeritcalLayoutBinding>inflateInternal(inflater, R.layout.dialog_circle_confirm_veritcal_layout, null, false, component);
  }

  public static DialogCircleConfirmVeritcalLayoutBinding bind(@NonNull View view) {
    // Falls back to the default component and, through the overload below, to a cast that assumes
    // this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCircleConfirmVeritcalLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns a binding of this type only when view came from
    // dialog_circle_confirm_veritcal_layout; the cast relies on it.
    return (DialogCircleConfirmVeritcalLayoutBinding)bind(component, view, R.layout.dialog_circle_confirm_veritcal_layout);
  }
}
