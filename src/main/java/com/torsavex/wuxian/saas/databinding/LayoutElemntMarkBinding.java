/*
 * Declares the typed handle for the mark element layout: one text view and a bindable MarkHolder.
 * After inflate or bind, callers pass a holder through setHolder. The concrete subclass then sets
 * the text and visibility from the holder's observable fields.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.form.factory.view.holder.MarkHolder;

public abstract class LayoutElemntMarkBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMark;

  /**
   * Holder last passed to setHolder and returned by getHolder; it is null until one is set.
   */
  @Bindable
  protected MarkHolder mHolder;

  /**
   * Only the text view is exposed; the layout's other bound views stay private to the subclass.
   */
  public LayoutElemntMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMark = tvMark;
  }

  /**
   * Abstract so the subclass can also set its dirty bit and request a rebind.
   */
  public abstract void setHolder(@Nullable MarkHolder holder);

  @Nullable
  public MarkHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static LayoutElemntMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutElemntMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutElemntMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with layout_elemnt_mark as the layout resource.
    return ViewDataBinding.<LayoutElemntMarkBinding>inflateInternal(inflater, R.layout.layout_elemnt_mark, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutElemntMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is returned detached.
    return ViewDataBinding.<LayoutElemntMarkBinding>inflateInternal(inflater, R.layout.layout_elemnt_mark, null, false, component);
  }

  public static LayoutElemntMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutElemntMarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast holds only for a view inflated from layout_elemnt_mark.
    return (LayoutElemntMarkBinding)bind(component, view, R.layout.layout_elemnt_mark);
  }
}
