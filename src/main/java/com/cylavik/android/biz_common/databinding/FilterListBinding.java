/*
 * Holds references to the views of a list screen: a filter layout view, two recycler lists, a
 * refresh layout, a plain View and a loading view. It declares no bound variables, so the
 * constructor only forwards the root and field count to ViewDataBinding and stores each view it is
 * given.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_common.view.FilterLayoutView;
import com.cylavik.biz_common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FilterListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FilterLayoutView filterLayout;
  @NonNull
  public final RecyclerView listView;
  @NonNull
  public final LoadingView loadingView;
  @NonNull
  public final RecyclerView labelList;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final View sortLine;

  protected FilterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterLayoutView filterLayout, RecyclerView listView, LoadingView loadingView,
      RecyclerView labelList, SmartRefreshLayout refreshLayout, View sortLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterLayout = filterLayout;
    this.listView = listView;
    this.loadingView = loadingView;
    this.labelList = labelList;
    this.refreshLayout = refreshLayout;
    this.sortLine = sortLine;
  }
}
