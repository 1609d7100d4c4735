/*
 * Holds the views of a subscription list screen (a loading view, a title bar, a car list, a
 * pull-to-refresh layout and a header container) plus a SubscribeRepository slot named viewModel
 * that a subclass sets.
 */
package com.cylavik.biz_auctioncar.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_auctioncar.subscription.viewmodel.SubscribeRepository;
import com.cylavik.biz_common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SubscriptionListBaseBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final SuperTitleBar header;

  @NonNull
  public final RecyclerView carList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout subscribeHeader;

  /**
   * Assigned only through setViewModel in the subclass, which stores it without scheduling a
   * rebind.
   */
  protected SubscribeRepository viewModel;

  protected SubscriptionListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingView loadingView, SuperTitleBar header, RecyclerView carList,
      SmartRefreshLayout refreshLayout, FrameLayout subscribeHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.header = header;
    this.carList = carList;
    this.refreshLayout = refreshLayout;
    this.subscribeHeader = subscribeHeader;
  }
}
