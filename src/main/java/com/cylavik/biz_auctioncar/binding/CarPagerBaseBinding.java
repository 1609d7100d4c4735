/*
 * Exposes the pager and loading views of a car pager layout as final fields, each set once in the
 * constructor; this class holds no view model or bound variables.
 */
package com.cylavik.biz_auctioncar.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cylavik.biz_common.view.LoadingView;

public abstract class CarPagerBaseBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager carPager;

  @NonNull
  public final LoadingView loadingView;

  protected CarPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager carPager, LoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carPager = carPager;
    this.loadingView = loadingView;
  }
}
