/*
 * Abstract binding for the navigation popup layout that exposes two RecyclerViews, rvItem and
 * rvParams, plus a plain View named space, with no bindable values. Every static inflate and bind
 * overload reaches ViewDataBinding with R.layout.popup_navigation. DataBindingUtil's default
 * component is supplied when none is given. This class only stores view references, so lists and
 * their adapters are configured through these fields by the caller.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.wuxian.saas.R;

public abstract class PopupNavigationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final RecyclerView rvParams;

  @NonNull
  public final View space;

  /**
   * The subclass passes views in this positional order: rvItem, rvParams, space. Each is stored
   * once in a final field.
   */
  public PopupNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItem, RecyclerView rvParams, View space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItem = rvItem;
    this.rvParams = rvParams;
    this.space = space;
  }

  @NonNull
  public static PopupNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates popup_navigation, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<PopupNavigationBinding>inflateInternal(inflater, R.layout.popup_navigation, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PopupNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false mean the returned tree is unattached.
    return ViewDataBinding.<PopupNavigationBinding>inflateInternal(inflater, R.layout.popup_navigation, null, false, bindingComponent);
  }

  public static PopupNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupNavigationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from popup_navigation.
    return (PopupNavigationBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.popup_navigation);
  }
}
