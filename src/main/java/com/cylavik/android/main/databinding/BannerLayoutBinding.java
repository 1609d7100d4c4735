/*
 * Abstract binding base that stores the views of a banner layout as public final fields, set once
 * by a subclass constructor: a ConvenientBanner, its RelativeLayout root and two ImageViews.
 */
package com.cylavik.android.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;

public abstract class BannerLayoutBinding extends ViewDataBinding {
  public final ConvenientBanner banner;

  public final ImageView bgCurrent;

  public final ImageView bgNext;

  public final RelativeLayout root;

  /**
   * Takes root before bgCurrent and bgNext, so a subclass must pass them in that order, as
   * BannerBinding2 does with slots 0, 1 and 2.
   */
  protected BannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConvenientBanner banner, RelativeLayout root, ImageView bgCurrent, ImageView bgNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.root = root;
    this.bgCurrent = bgCurrent;
    this.bgNext = bgNext;
  }
}
