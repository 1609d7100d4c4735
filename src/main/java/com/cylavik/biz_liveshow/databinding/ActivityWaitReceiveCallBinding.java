/*
 * Declares the view fields and bindable state shared by bindings of the activity_wait_receive_call
 * layout, plus static factories that inflate or bind that layout. The constructor only stores the
 * views that a concrete subclass hands in. setTip and setData are left abstract, so the subclass
 * decides how a new value is stored and applied, while the getters return whatever was stored in
 * mTip and mData.
 */
package com.cylavik.biz_liveshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_liveshow.R;
import com.cylavik.liveshow.model.WaitReceiveDetail;

public abstract class ActivityWaitReceiveCallBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivReceive;

  @NonNull
  public final ImageView ivReject;

  @NonNull
  public final ImageView ivSwitchSmall;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final RelativeLayout rlCarInfo;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvCarMsg;

  @NonNull
  public final TextView tvClueId;

  @NonNull
  public final TextView tvClueLast;

  @NonNull
  public final TextView tvFirstPrice;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvReceiveTip;

  @NonNull
  public final TextView tvReceiveTip2;

  @NonNull
  public final TextView tvRedPackageTip;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUsernameTip;

  /**
   * getTip returns this value as stored, null included; assigning it is left to the subclass's
   * setTip.
   */
  @Bindable
  protected String mTip;

  @Bindable
  protected WaitReceiveDetail mData;

  /**
   * Each view argument must be the view at its matching place in the layout. _localFieldCount is
   * passed to ViewDataBinding, which sizes its observer slots from it.
   */
  public ActivityWaitReceiveCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCar, ImageView ivReceive, ImageView ivReject,
      ImageView ivSwitchSmall, ImageView ivUser, RelativeLayout rlCarInfo, TextView tvCarInfo,
      TextView tvCarMsg, TextView tvClueId, TextView tvClueLast, TextView tvFirstPrice,
      TextView tvReceive, TextView tvReceiveTip, TextView tvReceiveTip2, TextView tvRedPackageTip,
      TextView tvReject, TextView tvTime, TextView tvTotalPrice, TextView tvUsernameTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCar = ivCar;
    this.ivReceive = ivReceive;
    this.ivReject = ivReject;
    this.ivSwitchSmall = ivSwitchSmall;
    this.ivUser = ivUser;
    this.rlCarInfo = rlCarInfo;
    this.tvCarInfo = tvCarInfo;
    this.tvCarMsg = tvCarMsg;
    this.tvClueId = tvClueId;
    this.tvClueLast = tvClueLast;
    this.tvFirstPrice = tvFirstPrice;
    this.tvReceive = tvReceive;
    this.tvReceiveTip = tvReceiveTip;
    this.tvReceiveTip2 = tvReceiveTip2;
    this.tvRedPackageTip = tvRedPackageTip;
    this.tvReject = tvReject;
    this.tvTime = tvTime;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUsernameTip = tvUsernameTip;
  }

  public abstract void setTip(@Nullable String Tip);

  @Nullable
  public String getTip() {
    return mTip;
  }

  public abstract void setData(@Nullable WaitReceiveDetail Data);

  @Nullable
  public WaitReceiveDetail getData() {
    return mData;
  }

  /**
   * Uses DataBindingUtil's default binding component; when attachToRoot is true, the inflated
   * layout is added to root.
   */
  @NonNull
  public static ActivityWaitReceiveCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the new root gets no layout params from a container until it is
   * attached.
   */
  @NonNull
  public static ActivityWaitReceiveCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaitReceiveCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.activity_wait_receive_call and returns its binding; the component is
    // passed on untyped.
    return ViewDataBinding.<ActivityWaitReceiveCallBinding>inflateInternal(inflater, R.layout.activity_wait_receive_call, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityWaitReceiveCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityWaitReceiveCallBinding>inflateInternal(inflater, R.layout.activity_wait_receive_call, null, false, bindingComponent);
  }

  /**
   * Wraps a view that already holds this layout, using the default binding component.
   */
  public static ActivityWaitReceiveCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaitReceiveCallBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding by the layout id R.layout.activity_wait_receive_call and casts the
    // result to this type.
    return (ActivityWaitReceiveCallBinding)bind(bindingComponent, view, R.layout.activity_wait_receive_call);
  }
}
