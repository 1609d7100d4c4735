/*
 * Exposes the views of the activity_car_compare layout and two bindable values. The views are a
 * diff switch, an included error-layout binding, two recycler views, a title bar and a card pager;
 * the values are the switch label text and whether the switch row shows. The values live in the
 * protected fields here but are written only through the abstract setters, whose implementation
 * marks the change and schedules a rebind. The getters just read the fields back. Instances come
 * from the inflate or bind overloads, which default the binding component and cast the base
 * result.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.widget.CommonTitleBar;

public abstract class ActivityCarCompareBinding extends ViewDataBinding {

  @NonNull
  public final SwitchCompat diffSwitchButton;

  /**
   * Binding of the included error layout rather than a plain view; that layout's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutErrorBinding errorView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvCursor;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final ViewPager vpCarCard;

  /**
   * Null until setSwitchText is called; getSwitchText returns it unchanged.
   */
  @Bindable
  protected String mSwitchText;

  /**
   * False until setShowSwitch is called, so getShowSwitch reports false on a fresh binding.
   */
  @Bindable
  protected boolean mShowSwitch;

  public ActivityCarCompareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat diffSwitchButton, LayoutErrorBinding errorView, RecyclerView rvContent,
      RecyclerView rvCursor, CommonTitleBar titleBar, ViewPager vpCarCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diffSwitchButton = diffSwitchButton;
    this.errorView = errorView;
    this.rvContent = rvContent;
    this.rvCursor = rvCursor;
    this.titleBar = titleBar;
    this.vpCarCard = vpCarCard;
  }

  public static ActivityCarCompareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCarCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implementations store the value and queue a rebind; the label changes only when the pending
   * bindings execute.
   */
  public abstract void setSwitchText(@Nullable String switchText);

  @Nullable
  public String getSwitchText() {
    return mSwitchText;
  }

  /**
   * Implementations store the flag and queue a rebind; the row's visibility changes only on the
   * next executeBindings.
   */
  public abstract void setShowSwitch(boolean showSwitch);

  public boolean getShowSwitch() {
    return mShowSwitch;
  }

  @Deprecated
  public static ActivityCarCompareBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCarCompareBinding)bind(component, view, R.layout.activity_car_compare);
  }

  @Deprecated
  @NonNull
  public static ActivityCarCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCarCompareBinding)inflateInternal(inflater, R.layout.activity_car_compare, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned detached and must be added by the caller.
    return (ActivityCarCompareBinding)inflateInternal(inflater, R.layout.activity_car_compare, null, false, component);
  }
}
