/*
 * Declares the view fields and four bindable variables for a car-source item layout, plus static
 * factories that inflate or bind R.layout.layout_car_source_item. Getters return the stored
 * variables directly. The setters are abstract, so a concrete subclass decides how a new context,
 * booking flag, item or mode reaches the views. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which inflate or bind and cast the
 * result.
 */
package com.cylavik.biz_liveshow.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_liveshow.R;
import com.cylavik.liveshow.model.ObraVikItem;

public abstract class LayoutObraVikItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCar;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivExplaining;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final LinearLayout llVinContainer;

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
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFirstPrice;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvVin;

  @NonNull
  public final TextView tvVinTitle;

  /**
   * The subclass setters write these bindable fields; the getters below read them without a lock
   * and return the last stored value.
   */
  @Bindable
  protected Context mContext;

  @Bindable
  protected boolean mIsInBooking;

  @Bindable
  protected ObraVikItem mItem;

  @Bindable
  protected int mMode;

  /**
   * The views arrive already found in the layout; _localFieldCount is the number of observed
   * fields the subclass tracks and goes to the base class unchanged.
   */
  public LayoutObraVikItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCar, ImageView ivCar, ImageView ivExplaining, ImageView ivEye,
      LinearLayout llVinContainer, RelativeLayout rlCarInfo, TextView tvCarInfo, TextView tvCarMsg,
      TextView tvClueId, TextView tvClueLast, TextView tvDesc, TextView tvFirstPrice,
      TextView tvTotalPrice, TextView tvVin, TextView tvVinTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCar = flCar;
    this.ivCar = ivCar;
    this.ivExplaining = ivExplaining;
    this.ivEye = ivEye;
    this.llVinContainer = llVinContainer;
    this.rlCarInfo = rlCarInfo;
    this.tvCarInfo = tvCarInfo;
    this.tvCarMsg = tvCarMsg;
    this.tvClueId = tvClueId;
    this.tvClueLast = tvClueLast;
    this.tvDesc = tvDesc;
    this.tvFirstPrice = tvFirstPrice;
    this.tvTotalPrice = tvTotalPrice;
    this.tvVin = tvVin;
    this.tvVinTitle = tvVinTitle;
  }

  @Nullable
  public Context getContext() {
    return mContext;
  }

  public abstract void setContext(@Nullable Context context);

  /**
   * By Java field defaults this is false, and mode is 0, until a setter runs.
   */
  public boolean getIsInBooking() {
    return mIsInBooking;
  }

  public abstract void setIsInBooking(boolean IsInBooking);

  @Nullable
  public ObraVikItem getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable ObraVikItem item);

  public int getMode() {
    return mMode;
  }

  public abstract void setMode(int mode);

  /**
   * Binds an existing view to a binding; the cast expects the view to come from
   * layout_car_source_item.
   */
  @Deprecated
  public static LayoutObraVikItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutObraVikItemBinding)bind(component, view, R.layout.layout_car_source_item);
  }

  @Deprecated
  @NonNull
  public static LayoutObraVikItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned binding's root
    // view is not added to it.
    return (LayoutObraVikItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_car_source_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutObraVikItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated root gets no layout params from a parent.
    return (LayoutObraVikItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_car_source_item, null, false, component);
  }

  public static LayoutObraVikItemBinding bind(@NonNull View view) {
    // Uses the app-wide default component, which is null unless one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutObraVikItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutObraVikItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
