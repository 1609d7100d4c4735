/*
 * Declares the binding for the dialog_common_coupon_item layout, holding four text views and one
 * bindable coupon item. Instances come from the static bind and inflate overloads. All of them
 * pass this layout id to ViewDataBinding and use DataBindingUtil's default component unless
 * another is given. Writing the item and refreshing the texts is left to the abstract setItem,
 * while getItem only reads back the stored field.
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
import com.cylavik.cspsdk.model.gson.PopupModel;

public abstract class DialogCommonCouponItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;
  @NonNull
  public final TextView tvTip;
  @NonNull
  public final TextView tvTotal;
  @NonNull
  public final TextView tvYuan;
  /**
   * Starts null and changes only through setItem; getItem returns it as stored.
   */
  @Bindable
  protected PopupModel.CouponItem mItem;

  /**
   * Stores the four text views in the order the caller passes them; a mismatched order would put
   * text into the wrong view.
   */
  public DialogCommonCouponItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAmount, TextView tvTip, TextView tvTotal, TextView tvYuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvTip = tvTip;
    this.tvTotal = tvTotal;
    this.tvYuan = tvYuan;
  }

  public static DialogCommonCouponItemBinding bind(@NonNull View view) {
    // Uses whichever component is the default at call time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonCouponItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is produced; the cast narrows it to this type.
    return (DialogCommonCouponItemBinding)bind(component, view, R.layout.dialog_common_coupon_item);
  }

  @NonNull
  public static DialogCommonCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root; if it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCommonCouponItemBinding)inflateInternal(inflater, R.layout.dialog_common_coupon_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null parent and attachToRoot false, so the view comes back
    // detached.
    return (DialogCommonCouponItemBinding)inflateInternal(inflater, R.layout.dialog_common_coupon_item, null, false, component);
  }

  @Nullable
  public PopupModel.CouponItem getItem() {
    return mItem;
  }

  /**
   * Concrete subclasses decide how a new item reaches the text views.
   */
  public abstract void setItem(@Nullable PopupModel.CouponItem item);
}
