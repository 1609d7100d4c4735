/*
 * Holds the views of an auction list screen (a list container, an app bar, an included search
 * header and a loading view) and keeps an AuctionListViewModel slot that subclasses fill through
 * setViewModel.
 */
package com.cylavik.biz_auctioncar.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.cylavik.android.biz_common.databinding.AbstractSearchBinding;
import com.cylavik.biz_auctioncar.auction.viewmodel.AuctionListViewModel;
import com.cylavik.biz_common.view.LoadingView;

public abstract class AuctionListBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout carList;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AbstractSearchBinding searchHeader;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Assigned only by the subclass's setViewModel and read when bindings execute.
   */
  protected AuctionListViewModel viewModel;

  protected AuctionListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout carList, AppBarLayout appBar, AbstractSearchBinding searchHeader,
      LoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carList = carList;
    this.appBar = appBar;
    this.searchHeader = searchHeader;
    // Registers the included header as a child binding, so its rebind requests and pending work
    // are routed through this binding.
    setContainedBinding(this.searchHeader);
    this.loadingView = loadingView;
  }

  public abstract void setViewModel(@Nullable AuctionListViewModel viewModel);
}
