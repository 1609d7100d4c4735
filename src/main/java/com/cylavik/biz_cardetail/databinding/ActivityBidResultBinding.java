/*
 * Links the bid result screen's layout to its views and a BidResultViewModel. Each view taken from
 * the inflated layout is passed to the constructor and kept in a final field for direct access.
 * The static inflate and bind methods create instances from the activity_bid_result layout through
 * ViewDataBinding. The overloads without a component pass DataBindingUtil's default component.
 * setViewModel is left to a subclass, and getViewModel reads the stored field.
 */
package com.cylavik.biz_cardetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.viewmodel.BidResultViewModel;

public abstract class ActivityBidResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView bidResultDes;

  @NonNull
  public final LinearLayout bidResultLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout rvBidTitle;

  @NonNull
  public final ImageView sdvRankLoading;

  @NonNull
  public final ImageView sdvRankRefresh;

  @NonNull
  public final RelativeLayout tvCurrentRanking;

  @NonNull
  public final TextView tvPrice;

  /**
   * Returned as is by getViewModel. It is assigned through the abstract setViewModel, so it stays
   * null until a model is set.
   */
  @Bindable
  protected BidResultViewModel mViewModel;

  public ActivityBidResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bidResultDes, LinearLayout bidResultLayout, View lineView,
      RelativeLayout rvBidTitle, ImageView sdvRankLoading, ImageView sdvRankRefresh,
      RelativeLayout tvCurrentRanking, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bidResultDes = bidResultDes;
    this.bidResultLayout = bidResultLayout;
    this.lineView = lineView;
    this.rvBidTitle = rvBidTitle;
    this.sdvRankLoading = sdvRankLoading;
    this.sdvRankRefresh = sdvRankRefresh;
    this.tvCurrentRanking = tvCurrentRanking;
    this.tvPrice = tvPrice;
  }

  public abstract void setViewModel(@Nullable BidResultViewModel viewModel);

  @Nullable
  public BidResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBidResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component, so this call acts as the four-argument form with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBidResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBidResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the inflated root view gets no layout parameters from
    // a parent.
    return ViewDataBinding.<ActivityBidResultBinding>inflateInternal(inflater, R.layout.activity_bid_result, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBidResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given, it supplies layout parameters for the inflated view, and attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<ActivityBidResultBinding>inflateInternal(inflater, R.layout.activity_bid_result, root, attachToRoot, component);
  }

  public static ActivityBidResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBidResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an activity_bid_result layout, so that bind
    // yields this binding type.
    return (ActivityBidResultBinding)bind(component, view, R.layout.activity_bid_result);
  }
}
