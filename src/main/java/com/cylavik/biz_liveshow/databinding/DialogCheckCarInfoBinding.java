/*
 * Declares the views and two bindable variables, an item and a no-data holder, for the
 * dialog_check_car_info layout, and leaves the setters to a concrete subclass that applies them to
 * the views. The static inflate methods build the view tree from that layout, and the bind methods
 * attach to a tree that already exists. Both routes go through ViewDataBinding and return the
 * result cast to this type.
 */
package com.cylavik.biz_liveshow.databinding;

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
import com.cylavik.liveshow.ui.NoDataHolder;

public abstract class DialogCheckCarInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCar;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivExplaining;

  @NonNull
  public final ImageView ivEye;

  /**
   * A nested binding for an included layout, not a plain view.
   */
  @NonNull
  public final LayoutEmptyPageBinding layoutEp;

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
  public final TextView tvFirstPrice;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvVin;

  @NonNull
  public final TextView tvVinTitle;

  /**
   * Written by the subclass setter; getItem returns null until that setter has run.
   */
  @Bindable
  protected ObraVikItem mItem;

  @Bindable
  protected NoDataHolder mNoDataHolder;

  /**
   * The superclass keeps the component, the root and the count of observed fields; the remaining
   * arguments are view references stored as given.
   */
  public DialogCheckCarInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCar, ImageView ivCar, ImageView ivExplaining, ImageView ivEye,
      LayoutEmptyPageBinding layoutEp, LinearLayout llVinContainer, RelativeLayout rlCarInfo,
      TextView tvCarInfo, TextView tvCarMsg, TextView tvClueId, TextView tvFirstPrice,
      TextView tvTotalPrice, TextView tvVin, TextView tvVinTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCar = flCar;
    this.ivCar = ivCar;
    this.ivExplaining = ivExplaining;
    this.ivEye = ivEye;
    this.layoutEp = layoutEp;
    this.llVinContainer = llVinContainer;
    this.rlCarInfo = rlCarInfo;
    this.tvCarInfo = tvCarInfo;
    this.tvCarMsg = tvCarMsg;
    this.tvClueId = tvClueId;
    this.tvFirstPrice = tvFirstPrice;
    this.tvTotalPrice = tvTotalPrice;
    this.tvVin = tvVin;
    this.tvVinTitle = tvVinTitle;
  }

  public abstract void setItem(@Nullable ObraVikItem item);

  @Nullable
  public ObraVikItem getItem() {
    return mItem;
  }

  public abstract void setNoDataHolder(@Nullable NoDataHolder noDataHolder);

  @Nullable
  public NoDataHolder getNoDataHolder() {
    return mNoDataHolder;
  }

  @NonNull
  public static DialogCheckCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCheckCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCheckCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return (DialogCheckCarInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_check_car_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCheckCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attach, so the caller must add the returned root view itself.
    return (DialogCheckCarInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_check_car_info, null, false, component);
  }

  public static DialogCheckCarInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckCarInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout for the cast to this type to
    // hold.
    return (DialogCheckCarInfoBinding)bind(component, view, R.layout.dialog_check_car_info);
  }
}
