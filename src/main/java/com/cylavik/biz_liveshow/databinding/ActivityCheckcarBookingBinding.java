/*
 * Abstract data-binding class for the activity_checkcar_booking layout. It exposes eight child
 * references, among them a Guideline and a nested LayoutObraVikItemBinding for an included layout,
 * and two bindable variables, a click listener and a CheckCarBookingViewModel, whose setters are
 * left abstract. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_checkcar_booking, using DataBindingUtil's default component when none is
 * given.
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

import com.cylavik.liveshow.viewmodel.CheckCarBookingViewModel;

public abstract class ActivityCheckcarBookingBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageView ivSwitchSmall;

  @NonNull
  public final ImageView ivUser;

  /**
   * A child binding rather than a View: the included layout's views are reached through this
   * object's own fields.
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

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Spelled Viewmodel, so the setter and getter are setViewmodel and getViewmodel, unlike
   * setViewModel in ActivityBookingBinding.
   */
  @Bindable
  protected CheckCarBookingViewModel mViewmodel;

  /**
   * All references come from the subclass, which locates them before calling this constructor.
   */
  public ActivityCheckcarBookingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideTop, ImageView ivSwitchSmall, ImageView ivUser,
      LayoutObraVikItemBinding layoutObraVik, TextView tvEnter, TextView tvReceiveTip,
      TextView tvTime, TextView tvUsernameTip) {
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

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Implemented by a subclass; the getter below only returns the stored field.
   */
  public abstract void setViewmodel(@Nullable CheckCarBookingViewModel Viewmodel);

  @Nullable
  public CheckCarBookingViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityCheckcarBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheckcarBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckcarBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckcarBookingBinding>inflateInternal(inflater, R.layout.activity_checkcar_booking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCheckcarBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any view
    // group.
    return ViewDataBinding.<ActivityCheckcarBookingBinding>inflateInternal(inflater, R.layout.activity_checkcar_booking, null, false, component);
  }

  public static ActivityCheckcarBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckcarBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an inflated activity_checkcar_booking layout.
    return (ActivityCheckcarBookingBinding)bind(component, view, R.layout.activity_checkcar_booking);
  }
}
