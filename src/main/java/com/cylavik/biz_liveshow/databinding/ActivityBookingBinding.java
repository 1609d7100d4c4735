/*
 * Abstract data-binding class for the activity_booking layout, holding its five bound child views
 * and two bindable variables, a click listener and a BookingViewModel. The setters are implemented
 * by ActivityBookingBindingImpl, which marks dirty bits and requests a rebind; the getters here
 * just return the stored fields. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_booking, substituting
 * DataBindingUtil's default component when none is passed.
 */
package com.cylavik.biz_liveshow.databinding;

import com.cylavik.biz_liveshow.R;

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

import com.cylavik.liveshow.viewmodel.BookingViewModel;

public abstract class ActivityBookingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSwitchSmall;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written through the subclass setter, which also flags it dirty; a direct write to this field
   * alone would not refresh the views.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected BookingViewModel mViewModel;

  /**
   * Receives views already found by the subclass; _localFieldCount sizes the table of observable
   * fields the base class can watch.
   */
  public ActivityBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSwitchSmall, TextView tvComment, TextView tvEnter, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSwitchSmall = ivSwitchSmall;
    this.tvComment = tvComment;
    this.tvEnter = tvEnter;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setViewModel(@Nullable BookingViewModel viewModel);

  @Nullable
  public BookingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookingBinding>inflateInternal(inflater, R.layout.activity_booking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityBookingBinding>inflateInternal(inflater, R.layout.activity_booking, null, false, component);
  }

  public static ActivityBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is the root of an inflated activity_booking layout.
    return (ActivityBookingBinding)bind(component, view, R.layout.activity_booking);
  }
}
