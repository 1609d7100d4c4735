/*
 * Declares the typed binding for the dialog_common_coupon layout. It holds final references to six
 * views of that layout and three bindable variables: a coupon data object and two image URL
 * strings. Callers get an instance through the static bind and inflate overloads. All of them pass
 * this layout id to ViewDataBinding and use DataBindingUtil's default component unless another is
 * given. The setters are abstract, so storing a variable and refreshing views is left to a
 * concrete subclass, while the getters only read back the stored fields.
 */
package com.cylavik.android.biz_common.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.biz_common.R;
import com.cylavik.cspsdk.model.gson.PopupModel;

/**
 * 类描述：优惠券弹层
 */
public abstract class DialogCommonCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBgBottom;
  @NonNull
  public final ImageView ivBgTop;
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView tvSubTitle;
  @NonNull
  public final TextView tvTitle;
  /**
   * Bindable fields start null and change only through the subclass setters; the getters below
   * return them as stored.
   */
  @Bindable
  protected String mBottomImgUrl;
  @Bindable
  protected PopupModel.CouponData mData;
  @Bindable
  protected String mTopImgUrl;

  /**
   * The views are stored in the order the caller passes them, so a wrong order binds values to the
   * wrong view. _localFieldCount tells the superclass how many observable fields it must track.
   */
  public DialogCommonCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBgBottom, ImageView ivBgTop, ImageView ivClose, RecyclerView recyclerView,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBgBottom = ivBgBottom;
    this.ivBgTop = ivBgTop;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public static DialogCommonCouponBinding bind(@NonNull View view) {
    // The default component is read at call time, so a later change of default does not affect
    // bindings already made.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonCouponBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id; the cast narrows the general result to this type.
    return (DialogCommonCouponBinding)bind(component, view, R.layout.dialog_common_coupon);
  }

  @NonNull
  public static DialogCommonCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root. If it is false, root only
    // supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCommonCouponBinding)inflateInternal(inflater, R.layout.dialog_common_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no parent-derived layout parameters until it is
    // attached somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (DialogCommonCouponBinding)inflateInternal(inflater, R.layout.dialog_common_coupon, null, false, component);
  }

  @Nullable
  public String getBottomImgUrl() {
    return mBottomImgUrl;
  }

  @Nullable
  public PopupModel.CouponData getData() {
    return mData;
  }

  @Nullable
  public String getTopImgUrl() {
    return mTopImgUrl;
  }

  /**
   * Implementations decide whether storing a value marks any view for refresh.
   */
  public abstract void setBottomImgUrl(@Nullable String bottomImgUrl);

  public abstract void setData(@Nullable PopupModel.CouponData data);

  public abstract void setTopImgUrl(@Nullable String topImgUrl);
}
