/*
 * Gives typed access to the three child views of the activity_brand layout: a title bar, a
 * sticky-header list and a side bar. Callers get an instance either by inflating the layout with
 * an inflate overload or by attaching to an already inflated root with bind. The overloads without
 * a component argument pass DataBindingUtil's default component and delegate to the
 * component-taking forms, which cast the base class result to this type.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.brand.SideBar;
import com.torsavex.wuxian.saas.widget.CommonTitleBar;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public abstract class ActivityBrandBinding extends ViewDataBinding {

  @NonNull
  public final CommonTitleBar brandActTitleBar;

  @NonNull
  public final StickyListHeadersListView brandPopList;

  @NonNull
  public final SideBar brandPopSidebar;

  /**
   * Receives the child views already located by the subclass, and passes the local field count
   * through to the base class, which uses it for observable-field tracking.
   */
  public ActivityBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar brandActTitleBar, StickyListHeadersListView brandPopList,
      SideBar brandPopSidebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandActTitleBar = brandActTitleBar;
    this.brandPopList = brandPopList;
    this.brandPopSidebar = brandPopSidebar;
  }

  public static ActivityBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding class to produce for this view.
    return (ActivityBrandBinding)bind(component, view, R.layout.activity_brand);
  }

  @Deprecated
  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBrandBinding)inflateInternal(inflater, R.layout.activity_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return (ActivityBrandBinding)inflateInternal(inflater, R.layout.activity_brand, null, false, component);
  }
}
