/*
 * Declares the typed view holder for the examine_saas_carcondition_item layout: five view fields
 * filled by the subclass constructor, a bindable CarConditionHolder slot, and static factories.
 * The factories either inflate the layout resource or wrap a view that was already inflated from
 * it. Callers get an instance this way and then call setHolder, and the subclass decides how the
 * holder reaches the views.
 */
package com.torsavex.wuxian.saas.databinding;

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

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.business.carcondition.CarConditionHolder;

public abstract class ExamineSaasCarconditionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carConditionItemArrowIv;

  @NonNull
  public final ImageView carConditionItemStatusIv;

  @NonNull
  public final TextView carConditionItemStatusTv;

  @NonNull
  public final TextView carConditionItemTextTv;

  @NonNull
  public final TextView tvRemark;

  /**
   * Written only by the subclass's setHolder; getHolder returns it as is, so it stays null until a
   * holder is set.
   */
  @Bindable
  protected CarConditionHolder mHolder;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the views arrive
   * already cast from the mapped array.
   */
  public ExamineSaasCarconditionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView carConditionItemArrowIv, ImageView carConditionItemStatusIv,
      TextView carConditionItemStatusTv, TextView carConditionItemTextTv, TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carConditionItemArrowIv = carConditionItemArrowIv;
    this.carConditionItemStatusIv = carConditionItemStatusIv;
    this.carConditionItemStatusTv = carConditionItemStatusTv;
    this.carConditionItemTextTv = carConditionItemTextTv;
    this.tvRemark = tvRemark;
  }

  public abstract void setHolder(@Nullable CarConditionHolder holder);

  @Nullable
  public CarConditionHolder getHolder() {
    return mHolder;
  }

  /**
   * Forwards to the four-argument form with the default component from DataBindingUtil.
   */
  @NonNull
  public static ExamineSaasCarconditionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExamineSaasCarconditionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so no parent layout params are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExamineSaasCarconditionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExamineSaasCarconditionItemBinding>inflateInternal(inflater, R.layout.examine_saas_carcondition_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ExamineSaasCarconditionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExamineSaasCarconditionItemBinding>inflateInternal(inflater, R.layout.examine_saas_carcondition_item, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from examine_saas_carcondition_item instead of
   * inflating a new one.
   */
  public static ExamineSaasCarconditionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamineSaasCarconditionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ExamineSaasCarconditionItemBinding)bind(component, view, R.layout.examine_saas_carcondition_item);
  }
}
