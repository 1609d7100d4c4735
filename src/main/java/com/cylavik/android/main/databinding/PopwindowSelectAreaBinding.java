/*
 * Holds typed references to the views of the select-area popup layout and offers static ways to
 * get one. Those views are a close button, a header row, the root, a shadow, a title and a
 * SelectAreaViewPager. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.popwindow_select_area, and each bind overload ends in ViewDataBinding.bind with that
 * layout. The overloads without a component fill in DataBindingUtil.getDefaultComponent(). The
 * concrete subclass supplies the views to the constructor.
 */
package com.cylavik.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.R;
import com.cylavik.android.main.login.ui.SelectAreaViewPager;

public abstract class PopwindowSelectAreaBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SelectAreaViewPager viewpager;

  /**
   * The views arrive already found and cast by the subclass. _localFieldCount is the number of
   * observable slots the base class sets aside.
   */
  public PopwindowSelectAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, LinearLayout llHeader, RelativeLayout rlRoot, View shadow,
      TextView tvTitle, SelectAreaViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.llHeader = llHeader;
    this.rlRoot = rlRoot;
    this.shadow = shadow;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @NonNull
  public static PopwindowSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopwindowSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopwindowSelectAreaBinding>inflateInternal(inflater, R.layout.popwindow_select_area, root, attachToRoot, component);
  }

  @NonNull
  public static PopwindowSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopwindowSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not added to any ViewGroup.
    return ViewDataBinding.<PopwindowSelectAreaBinding>inflateInternal(inflater, R.layout.popwindow_select_area, null, false, component);
  }

  public static PopwindowSelectAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopwindowSelectAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from popwindow_select_area, so that the binding
    // created for it is of this type.
    return (PopwindowSelectAreaBinding)bind(component, view, R.layout.popwindow_select_area);
  }
}
