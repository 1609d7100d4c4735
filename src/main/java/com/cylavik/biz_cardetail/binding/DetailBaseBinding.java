/*
 * Abstract data binding for the detail screen. It exposes the bar, list, refresh, loading and
 * bottom views plus an included CarInfoBinding, and holds a DetailViewModel variable that a
 * subclass turns into bindings. The constructor wires the included binding to this one, so this
 * parent drives its rebinds.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_cardetail.main.DetailViewModel;
import com.cylavik.biz_common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DetailBaseBinding extends ViewDataBinding {
  protected DetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View root, LinearLayout topBar, LinearLayout bottomLayout, LoadingView loadingView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      CarInfoBinding includedTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.topBar = topBar;
    this.bottomLayout = bottomLayout;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.includedTitleBar = includedTitleBar;
    // Registers the included binding as a child of this one, so a rebind it requests is routed
    // through this binding.
    setContainedBinding(this.includedTitleBar);

  }

  public final View root;

  public final LinearLayout topBar;

  public final LinearLayout bottomLayout;

  public final LoadingView loadingView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final CarInfoBinding includedTitleBar;

  protected DetailViewModel viewModel;

  public abstract void setViewModel(@Nullable DetailViewModel viewModel);
}
