/*
 * Abstract data-binding class for the activity_check_car_close layout: it exposes four child views
 * and one bindable LiveEndDetail variable whose setter ActivityCheckCarCloseBindingImpl implements
 * by storing the value. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_check_car_close, using
 * DataBindingUtil's default component unless one is supplied.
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

import com.cylavik.liveshow.model.LiveEndDetail;

public abstract class ActivityCheckCarCloseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLiveTime;

  /**
   * Holds the last value given to setData; getData returns it as is.
   */
  @Bindable
  protected LiveEndDetail mData;

  /**
   * Views arrive already located by the subclass, which passes 0 as _localFieldCount.
   */
  public ActivityCheckCarCloseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TextView tvClose, TextView tvDesc,
      TextView tvLiveTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvClose = tvClose;
    this.tvDesc = tvDesc;
    this.tvLiveTime = tvLiveTime;
  }

  public abstract void setData(@Nullable LiveEndDetail data);

  @Nullable
  public LiveEndDetail getData() {
    return mData;
  }

  @NonNull
  public static ActivityCheckCarCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheckCarCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckCarCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; root supplies layout parameters and is attached
    // to only when attachToRoot is true.
    return ViewDataBinding.<ActivityCheckCarCloseBinding>inflateInternal(inflater, R.layout.activity_check_car_close, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCheckCarCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view.
    return ViewDataBinding.<ActivityCheckCarCloseBinding>inflateInternal(inflater, R.layout.activity_check_car_close, null, false, component);
  }

  public static ActivityCheckCarCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckCarCloseBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated activity_check_car_close layout.
    return (ActivityCheckCarCloseBinding)bind(component, view, R.layout.activity_check_car_close);
  }
}
