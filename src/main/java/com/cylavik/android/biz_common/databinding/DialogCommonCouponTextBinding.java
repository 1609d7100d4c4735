/*
 * Declares the binding for the dialog_common_coupon_text layout, exposing one text view and a
 * bindable content string. The static bind and inflate overloads resolve against that layout id,
 * using DataBindingUtil's default component unless another is passed. setContent is abstract, so
 * whether and how content reaches a view is decided by the implementation, while getContent only
 * reads back the stored field.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.biz_common.R;

public abstract class DialogCommonCouponTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvYuan;
  /**
   * Null until setContent is called; getContent returns it as stored.
   */
  @Bindable
  protected String mContent;

  /**
   * Only one view is kept as a field; the superclass receives the count of observable fields to
   * track.
   */
  public DialogCommonCouponTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvYuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvYuan = tvYuan;
  }

  public static DialogCommonCouponTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonCouponTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout id and narrows it to this type.
    return (DialogCommonCouponTextBinding)bind(component, view, R.layout.dialog_common_coupon_text);
  }

  @NonNull
  public static DialogCommonCouponTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, the parent only supplies layout parameters; if it is true, the
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonCouponTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCommonCouponTextBinding)inflateInternal(inflater, R.layout.dialog_common_coupon_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonCouponTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonCouponTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached and without parent-derived layout
    // parameters.
    return (DialogCommonCouponTextBinding)inflateInternal(inflater, R.layout.dialog_common_coupon_text, null, false, component);
  }

  @Nullable
  public String getContent() {
    return mContent;
  }

  /**
   * Implementations decide whether and when a new value refreshes the view.
   */
  public abstract void setContent(@Nullable String content);
}
