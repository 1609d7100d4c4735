/*
 * Holds typed references to the views of the activity_serious_booking layout and exposes two
 * bindable variables: a view model and a click listener. The inflate overloads create the layout
 * and bind wraps a view that is already inflated. Both routes reach the data-binding base class
 * with the layout resource id, and each overload without a component argument fills in
 * DataBindingUtil's default component. The setters are abstract, so a concrete subclass carries
 * the update logic, and the getters read the protected fields.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.liveshow.viewmodel.SeriousBookingViewModel;

@SuppressWarnings("all")
public abstract class ActivitySeriousBookingBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageView ivSwitchSmall;

  @NonNull
  public final ImageView ivUser;

  /**
   * A nested binding object of type LayoutObraVikItemBinding rather than a view; its own fields
   * give access to the views it covers.
   */
  @NonNull
  public final LayoutObraVikItemBinding layoutObraVik;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvReceiveTip;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsernameTip;

  /**
   * Written only by the subclass's setter implementations; getViewmodel and getOnClick return null
   * until a value is set.
   */
  @Bindable
  protected SeriousBookingViewModel mViewmodel;

  @Bindable
  protected View.OnClickListener mOnClick;

  public ActivitySeriousBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideTop, ImageView ivSwitchSmall, ImageView ivUser,
      LayoutObraVikItemBinding layoutObraVik, TextView tvEnter, TextView tvReceiveTip,
      TextView tvTime, TextView tvUsernameTip) {
    // The base class takes the root and local field count first; the eight field assignments
    // follow in the same order as the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideTop = guideTop;
    this.ivSwitchSmall = ivSwitchSmall;
    this.ivUser = ivUser;
    this.layoutObraVik = layoutObraVik;
    this.tvEnter = tvEnter;
    this.tvReceiveTip = tvReceiveTip;
    this.tvTime = tvTime;
    this.tvUsernameTip = tvUsernameTip;
  }

  /**
   * Accepts null; the getter reads mViewmodel, so an implementation is expected to store the value
   * there.
   */
  public abstract void setViewmodel(@Nullable SeriousBookingViewModel Viewmodel);

  @Nullable
  public SeriousBookingViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivitySeriousBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySeriousBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeriousBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeriousBookingBinding>inflateInternal(inflater, R.layout.activity_serious_booking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySeriousBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view without a parent.
    return ViewDataBinding.<ActivitySeriousBookingBinding>inflateInternal(inflater, R.layout.activity_serious_booking, null, false, component);
  }

  public static ActivitySeriousBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeriousBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds with this layout's resource id and casts the base result to this class.
    return (ActivitySeriousBookingBinding)bind(component, view, R.layout.activity_serious_booking);
  }
}
