/*
 * Exposes the views of a titled pull-to-refresh list layout as final fields the subclass
 * constructor sets once: a title bar, a SmartRefreshLayout, a RecyclerView and a loading view. No
 * variables or inflate helpers are declared here.
 */
package com.cylavik.biz_order.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class OrderRefreshListBinding extends ViewDataBinding {
    @NonNull
    public final SuperTitleBar titleBar;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Fields are stored in argument order, which the subclass maps from slot numbers that follow a
     * different order.
     */
    protected OrderRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SuperTitleBar titleBar, RecyclerView listView, LoadingView loadingView,
        SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.listView = listView;
        this.loadingView = loadingView;
        this.refreshLayout = refreshLayout;
    }
}
