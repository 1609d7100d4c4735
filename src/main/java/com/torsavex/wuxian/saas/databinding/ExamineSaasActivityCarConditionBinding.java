/*
 * Holds the RecyclerView, the subtitle TextView and the CommonTitleBar of the
 * examine_saas_activity_car_condition layout, and offers static inflate and bind methods that
 * create its binding. Overloads without a component pass DataBindingUtil.getDefaultComponent() and
 * forward to the ones that call inflateInternal or the base bind with this layout id. Every path
 * therefore ends in the same layout resource. The constructor only stores the three views given by
 * a subclass.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.widget.CommonTitleBar;

public abstract class ExamineSaasActivityCarConditionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView carConditionActRecyclerview;

  @NonNull
  public final TextView carConditionActSubTitleTv;

  @NonNull
  public final CommonTitleBar carConditionActTitleBar;

  public ExamineSaasActivityCarConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView carConditionActRecyclerview, TextView carConditionActSubTitleTv,
      CommonTitleBar carConditionActTitleBar) {
    // _localFieldCount tells the base class how many observable fields it tracks;
    // ExamineSaasActivityCarConditionBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.carConditionActRecyclerview = carConditionActRecyclerview;
    this.carConditionActSubTitleTv = carConditionActSubTitleTv;
    this.carConditionActTitleBar = carConditionActTitleBar;
  }

  @NonNull
  public static ExamineSaasActivityCarConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExamineSaasActivityCarConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamineSaasActivityCarConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExamineSaasActivityCarConditionBinding>inflateInternal(inflater, R.layout.examine_saas_activity_car_condition, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExamineSaasActivityCarConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload with a null parent and attachToRoot false, so the
    // caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ExamineSaasActivityCarConditionBinding>inflateInternal(inflater, R.layout.examine_saas_activity_car_condition, null, false, component);
  }

  public static ExamineSaasActivityCarConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamineSaasActivityCarConditionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for a view inflated from this layout; the cast ties the result to this class.
    return (ExamineSaasActivityCarConditionBinding)bind(component, view, R.layout.examine_saas_activity_car_condition);
  }
}
