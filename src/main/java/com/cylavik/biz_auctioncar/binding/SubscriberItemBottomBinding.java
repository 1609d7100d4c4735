/*
 * Declares the views of a subscriber item footer layout and the static inflate methods that create
 * it. The three-argument inflate passes DataBindingUtil's default component to the deprecated
 * four-argument form. That form inflates R.layout.subscriber_item_bottom through
 * ViewDataBinding.inflateInternal and returns the binding attached to the new views.
 */
package com.cylavik.biz_auctioncar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_auctioncar.R;

public abstract class SubscriberItemBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayout llShowCount;

  @NonNull
  public final LinearLayout llShowNoData;

  /**
   * Declared as a plain View, so callers get no TextView methods on it.
   */
  @NonNull
  public final View tvBubble;

  @NonNull
  public final TextView tvCountUpdate;

  @NonNull
  public final TextView tvReadAll;

  protected SubscriberItemBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRight, LinearLayout llShowCount, LinearLayout llShowNoData, View tvBubble,
      TextView tvCountUpdate, TextView tvReadAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRight = imgRight;
    this.llShowCount = llShowCount;
    this.llShowNoData = llShowNoData;
    this.tvBubble = tvBubble;
    this.tvCountUpdate = tvCountUpdate;
    this.tvReadAll = tvReadAll;
  }

  /**
   * Root supplies the layout params; when attachToRoot is true, the inflated views are also added
   * to it.
   */
  @NonNull
  public static SubscriberItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriberItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriberItemBottomBinding>inflateInternal(inflater, R.layout.subscriber_item_bottom, root, attachToRoot, component);
  }
}
