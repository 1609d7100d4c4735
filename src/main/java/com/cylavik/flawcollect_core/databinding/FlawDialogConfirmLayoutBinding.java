/*
 * Base binding for the confirm dialog layout: holds the title, message, cancel and OK text views,
 * plus one view typed only as View, ivDivider. Its static bind and inflate overloads supply
 * DataBindingUtil.getDefaultComponent() where no component is given. They pass
 * R.layout.flaw_dialog_confirm_layout to ViewDataBinding and cast the returned binding to this
 * type. In DataBinderMapperImpl that layout id yields a FlawDialogConfirmLayoutBindingImpl only
 * when the root's tag is "layout/flaw_dialog_confirm_layout_0".
 */
package com.cylavik.flawcollect_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.flawcollect_core.R;

public abstract class FlawDialogConfirmLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmTitle;

  @NonNull
  public final TextView dialogContentMsg;

  /**
   * Typed as View rather than ImageView, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivDivider;

  @NonNull
  public final TextView okButton;

  /**
   * Stores the five views as given; the fields are final, so none can be replaced after
   * construction.
   */
  public FlawDialogConfirmLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelButton, TextView confirmTitle,
      TextView dialogContentMsg, View ivDivider, TextView okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmTitle = confirmTitle;
    this.dialogContentMsg = dialogContentMsg;
    this.ivDivider = ivDivider;
    this.okButton = okButton;
  }

  @NonNull
  public static FlawDialogConfirmLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Through DataBinderMapperImpl, a root with no tag or a different tag throws rather than
   * binding, so the cast only ever sees this layout's binding.
   */
  @Deprecated
  public static FlawDialogConfirmLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FlawDialogConfirmLayoutBinding)bind(component, view, R.layout.flaw_dialog_confirm_layout);
  }

  @NonNull
  public static FlawDialogConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlawDialogConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added under root; with false, root only serves
   * as the parent for layout parameters.
   */
  @Deprecated
  @NonNull
  public static FlawDialogConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FlawDialogConfirmLayoutBinding)inflateInternal(inflater, R.layout.flaw_dialog_confirm_layout, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the inflated dialog view has no parent.
   */
  @Deprecated
  @NonNull
  public static FlawDialogConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FlawDialogConfirmLayoutBinding)inflateInternal(inflater, R.layout.flaw_dialog_confirm_layout, null, false, component);
  }
}
