/*
 * Exposes the views of the buyer call-in window layout as final public fields, plus one nullable
 * bindable value, showLoading, whose setter a subclass must supply. The static inflate and bind
 * methods all resolve to layout_window_buyer_call_in. The two-argument and four-argument inflate
 * overloads take the default component from DataBindingUtil and pass it on to the deprecated
 * overloads. Those overloads call inflateInternal, and bind wraps a view that is already inflated.
 */
package com.cylavik.biz_liveshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutWindowBuyerCallInBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoadingDialog;

  @NonNull
  public final ImageView ivSmallReceive;

  @NonNull
  public final ImageView ivSmallReject;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvLoadingTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWaitTime;

  @NonNull
  public final TextView tvWaitTip;

  /**
   * The value stays null until a setter runs, and the getter returns it unchanged; null is never
   * replaced with a default here.
   */
  @Bindable
  protected Boolean mShowLoading;

  /**
   * Only stores the view references in the order the subclass passes them, so the subclass casts
   * must line up with this parameter list.
   */
  public LayoutWindowBuyerCallInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoadingDialog, ImageView ivSmallReceive, ImageView ivSmallReject,
      ImageView ivUser, LinearLayout llLoading, LinearLayout llTip, RelativeLayout rlContent,
      TextView tvLoadingTitle, TextView tvTip, TextView tvUsername, TextView tvWaitTime,
      TextView tvWaitTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoadingDialog = ivLoadingDialog;
    this.ivSmallReceive = ivSmallReceive;
    this.ivSmallReject = ivSmallReject;
    this.ivUser = ivUser;
    this.llLoading = llLoading;
    this.llTip = llTip;
    this.rlContent = rlContent;
    this.tvLoadingTitle = tvLoadingTitle;
    this.tvTip = tvTip;
    this.tvUsername = tvUsername;
    this.tvWaitTime = tvWaitTime;
    this.tvWaitTip = tvWaitTip;
  }

  /**
   * Implementations must store the value and trigger a rebind so that the views reflect it.
   */
  public abstract void setShowLoading(@Nullable Boolean showLoading);

  @Nullable
  public Boolean getShowLoading() {
    return mShowLoading;
  }

  @NonNull
  public static LayoutWindowBuyerCallInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root is only
    // used for layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWindowBuyerCallInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return androidx.databinding.ViewDataBinding.<LayoutWindowBuyerCallInBinding>inflateInternal(inflater, com.cylavik.biz_liveshow.R.layout.layout_window_buyer_call_in, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWindowBuyerCallInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the deprecated overload inflates with a null root and no attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWindowBuyerCallInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false means the caller must add the returned root view to a parent
    // itself.
    return androidx.databinding.ViewDataBinding.<LayoutWindowBuyerCallInBinding>inflateInternal(inflater, com.cylavik.biz_liveshow.R.layout.layout_window_buyer_call_in, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static LayoutWindowBuyerCallInBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWindowBuyerCallInBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from layout_window_buyer_call_in.
    return (LayoutWindowBuyerCallInBinding)bind(component, view, com.cylavik.biz_liveshow.R.layout.layout_window_buyer_call_in);
  }
}
