/*
 * Exposes the views of the buyer call-out window layout as final public fields, along with six
 * nullable bindable values: client name, current time, a click listener, prompt text, showCall and
 * state text. Each value has a getter that returns its field and an abstract setter for a subclass
 * to implement. The static inflate and bind methods all target layout_window_buyer_call_out, and
 * the shorter overloads fill in the default component from DataBindingUtil.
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
import androidx.databinding.ViewDataBinding;

public abstract class LayoutWindowBuyerCallOutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMinimize;

  @NonNull
  public final LinearLayout llBottomTip;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Every bindable field below starts as null and stays so until its setter runs; the getters
   * return it with no default.
   */
  @Bindable
  protected String mClientName;

  @Bindable
  protected String mCurrentTime;

  /**
   * Holds the listener as given; no view is wired to it in this class.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected String mPromptText;

  /**
   * A boxed Boolean, so null is a third state next to true and false.
   */
  @Bindable
  protected Boolean mShowCall;

  @Bindable
  protected String mStateText;

  /**
   * Stores the view references in parameter order, so a subclass must pass its casts in exactly
   * this order.
   */
  public LayoutWindowBuyerCallOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMinimize, LinearLayout llBottomTip, TextView tvAvatar, TextView tvCallPhone,
      TextView tvCancel, TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMinimize = ivMinimize;
    this.llBottomTip = llBottomTip;
    this.tvAvatar = tvAvatar;
    this.tvCallPhone = tvCallPhone;
    this.tvCancel = tvCancel;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  public abstract void setClientName(@Nullable String clientName);

  @Nullable
  public String getClientName() {
    return mClientName;
  }

  public abstract void setCurrentTime(@Nullable String currentTime);

  @Nullable
  public String getCurrentTime() {
    return mCurrentTime;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setPromptText(@Nullable String promptText);

  @Nullable
  public String getPromptText() {
    return mPromptText;
  }

  /**
   * The parameter is named ShowCall; it still refers to the value held in mShowCall.
   */
  public abstract void setShowCall(@Nullable Boolean ShowCall);

  @Nullable
  public Boolean getShowCall() {
    return mShowCall;
  }

  public abstract void setStateText(@Nullable String stateText);

  @Nullable
  public String getStateText() {
    return mStateText;
  }

  @NonNull
  public static LayoutWindowBuyerCallOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWindowBuyerCallOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type.
    return androidx.databinding.ViewDataBinding.<LayoutWindowBuyerCallOutBinding>inflateInternal(inflater, com.cylavik.biz_liveshow.R.layout.layout_window_buyer_call_out, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWindowBuyerCallOutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent available, the deprecated overload uses a null root and does not attach the
    // view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWindowBuyerCallOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add the returned root view to a parent itself.
    return androidx.databinding.ViewDataBinding.<LayoutWindowBuyerCallOutBinding>inflateInternal(inflater, com.cylavik.biz_liveshow.R.layout.layout_window_buyer_call_out, null, false, component);
  }

  public static LayoutWindowBuyerCallOutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWindowBuyerCallOutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from layout_window_buyer_call_out.
    return (LayoutWindowBuyerCallOutBinding)bind(component, view, com.cylavik.biz_liveshow.R.layout.layout_window_buyer_call_out);
  }
}
