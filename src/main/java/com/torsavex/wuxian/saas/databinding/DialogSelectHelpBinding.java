/*
 * Declares the seven TextView fields of the dialog_select_help layout and the static methods that
 * create a binding for it. Each inflate overload without a component fills in DataBindingUtil's
 * default component and forwards to an overload that calls inflateInternal with
 * R.layout.dialog_select_help. The bind overloads do the same for a view that is already inflated
 * and cast the result. The constructor only stores the views a subclass passes in.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;

public abstract class DialogSelectHelpBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvFillData;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpload;

  public DialogSelectHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChange, TextView tvClear, TextView tvClose, TextView tvFillData, TextView tvOut,
      TextView tvTitle, TextView tvUpload) {
    // _localFieldCount tells the base class how many observable fields it tracks;
    // DialogSelectHelpBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChange = tvChange;
    this.tvClear = tvClear;
    this.tvClose = tvClose;
    this.tvFillData = tvFillData;
    this.tvOut = tvOut;
    this.tvTitle = tvTitle;
    this.tvUpload = tvUpload;
  }

  @NonNull
  public static DialogSelectHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the inflated view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<DialogSelectHelpBinding>inflateInternal(inflater, R.layout.dialog_select_help, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSelectHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectHelpBinding>inflateInternal(inflater, R.layout.dialog_select_help, null, false, component);
  }

  public static DialogSelectHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class build the matching binding; the cast ties the result to
    // this class, so the view must come from dialog_select_help.
    return (DialogSelectHelpBinding)bind(component, view, R.layout.dialog_select_help);
  }
}
