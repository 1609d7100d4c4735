/*
 * Declares the typed binding for the dialog_any_where layout: five view references fixed at
 * construction, and a DialogViewModel that a subclass stores and observes through setViewModel.
 * Every static inflate and bind overload ends at ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_any_where. When no component is passed, DataBindingUtil's default component is
 * used.
 */
package com.cylavik.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.R;
import com.cylavik.android.main.globalpop.DialogViewModel;

public abstract class DialogAnyWhereBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogBgIv;

  @NonNull
  public final TextView dialogBtnTv;

  @NonNull
  public final ImageView dialogCloseIv;

  @NonNull
  public final TextView dialogTipTv;

  @NonNull
  public final TextView dialogTitleTv;

  /**
   * Null until setViewModel is first called; getViewModel returns whatever was last set, including
   * null.
   */
  @Bindable
  protected DialogViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable slots to reserve for change
   * tracking.
   */
  public DialogAnyWhereBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogBgIv, TextView dialogBtnTv, ImageView dialogCloseIv, TextView dialogTipTv,
      TextView dialogTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBgIv = dialogBgIv;
    this.dialogBtnTv = dialogBtnTv;
    this.dialogCloseIv = dialogCloseIv;
    this.dialogTipTv = dialogTipTv;
    this.dialogTitleTv = dialogTitleTv;
  }

  public abstract void setViewModel(@Nullable DialogViewModel viewModel);

  @Nullable
  public DialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogAnyWhereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAnyWhereBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnyWhereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAnyWhereBinding>inflateInternal(inflater, R.layout.dialog_any_where, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAnyWhereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAnyWhereBinding>inflateInternal(inflater, R.layout.dialog_any_where, null, false, component);
  }

  /**
   * The view must be the root of an already inflated dialog_any_where layout.
   */
  public static DialogAnyWhereBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAnyWhereBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAnyWhereBinding)bind(component, view, R.layout.dialog_any_where);
  }
}
