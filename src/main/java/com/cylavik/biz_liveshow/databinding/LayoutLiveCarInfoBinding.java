/*
 * Holds the view references and bindable state for the car info layout: fourteen views captured
 * once at construction, plus three values (isOpen, item, receivePrice). The setters for these
 * values are abstract, so a subclass can pair storing a value with marking it dirty and rebinding.
 * The static inflate and bind methods create a binding for R.layout.layout_live_car_info, or
 * attach one to an existing view. Each uses the default DataBindingComponent unless a component is
 * passed in. The getters return only what was last stored in the protected fields.
 */
package com.cylavik.biz_liveshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_liveshow.R;
import com.cylavik.liveshow.model.ObraVikItem;

public abstract class LayoutLiveCarInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final ImageView ivStow;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final LinearLayout llStow;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvCarPrice;

  @NonNull
  public final TextView tvCarReceivePrice;

  @NonNull
  public final TextView tvCarTitle;

  @NonNull
  public final TextView tvChangeCar;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvMileageAndTransfer;

  @NonNull
  public final TextView tvSmallCarTitle;

  /**
   * Kept boxed, so a null can be stored. The getter returns it unchanged, and turning null into a
   * boolean is left to whoever binds it.
   */
  @Bindable
  protected Boolean mIsOpen;

  @Bindable
  protected ObraVikItem mItem;

  @Bindable
  protected String mReceivePrice;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views are stored exactly as passed, so
   * a caller must supply them in this parameter order.
   */
  public LayoutLiveCarInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCar, ImageView ivLiving, ImageView ivStow, LinearLayout llContainer,
      LinearLayout llOpen, LinearLayout llStow, RecyclerView rvTag, TextView tvCarPrice,
      TextView tvCarReceivePrice, TextView tvCarTitle, TextView tvChangeCar, TextView tvCoupon,
      TextView tvMileageAndTransfer, TextView tvSmallCarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCar = ivCar;
    this.ivLiving = ivLiving;
    this.ivStow = ivStow;
    this.llContainer = llContainer;
    this.llOpen = llOpen;
    this.llStow = llStow;
    this.rvTag = rvTag;
    this.tvCarPrice = tvCarPrice;
    this.tvCarReceivePrice = tvCarReceivePrice;
    this.tvCarTitle = tvCarTitle;
    this.tvChangeCar = tvChangeCar;
    this.tvCoupon = tvCoupon;
    this.tvMileageAndTransfer = tvMileageAndTransfer;
    this.tvSmallCarTitle = tvSmallCarTitle;
  }

  /**
   * Abstract so the implementation can mark the value dirty and request a rebind. Assigning
   * mIsOpen directly would leave the views unchanged.
   */
  public abstract void setIsOpen(@Nullable Boolean isOpen);

  @Nullable
  public Boolean getIsOpen() {
    return mIsOpen;
  }

  public abstract void setItem(@Nullable ObraVikItem item);

  @Nullable
  public ObraVikItem getItem() {
    return mItem;
  }

  public abstract void setReceivePrice(@Nullable String receivePrice);

  @Nullable
  public String getReceivePrice() {
    return mReceivePrice;
  }

  /**
   * Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static LayoutLiveCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLiveCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form, with root fixed to null and attachToRoot fixed to
    // false.
    return ViewDataBinding.<LayoutLiveCarInfoBinding>inflateInternal(inflater, R.layout.layout_live_car_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLiveCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLiveCarInfoBinding>inflateInternal(inflater, R.layout.layout_live_car_info, root, attachToRoot, component);
  }

  /**
   * Attaches a binding to a view that is already inflated, instead of inflating a new one.
   */
  public static LayoutLiveCarInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveCarInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of layout_live_car_info.
    return (LayoutLiveCarInfoBinding)bind(component, view, R.layout.layout_live_car_info);
  }
}
