/*
 * Abstract binding base that holds a ConvenientBanner and an IndicatorView from a layout. A
 * concrete subclass passes in the views it found, and they are kept as public final fields for
 * callers.
 */
package com.cylavik.android.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cylavik.android.view.IndicatorView;

public abstract class BannerIndicatorBinding2 extends ViewDataBinding {
  public final ConvenientBanner banner;

  public final IndicatorView indicator;

  protected BannerIndicatorBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConvenientBanner banner, IndicatorView indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.indicator = indicator;
  }
}
