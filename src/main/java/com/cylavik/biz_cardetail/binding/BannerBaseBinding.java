/*
 * Abstract data binding for a banner row. It holds the container, image, divider and title views
 * and two string variables. A concrete subclass stores the strings through setTitle and
 * setSubtitle and pushes them into the views.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BannerBaseBinding extends ViewDataBinding {
  protected BannerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView imageView, View segmentDivider, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView = imageView;
    this.segmentDivider = segmentDivider;
    this.titleView = titleView;
  }

  public final RelativeLayout container;

  public final ImageView imageView;

  public final View segmentDivider;

  public final TextView titleView;

  /**
   * Written by setSubtitle in BannerBinding and later shown as the text of titleView.
   */
  protected String primaryText;

  /**
   * Written by setTitle in BannerBinding and later passed as the image source for imageView.
   */
  protected String secondaryText;

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);
}
