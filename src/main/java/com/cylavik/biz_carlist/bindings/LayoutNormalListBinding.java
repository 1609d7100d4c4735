/*
 * Exposes the loading view, the RecyclerView and the SmartRefreshLayout of the plain list layout
 * as public fields. It has no binding variables, and a subclass passes the views to the
 * constructor, which only stores them.
 */
package com.cylavik.biz_carlist.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LayoutNormalListBinding extends ViewDataBinding {

    public final LoadingView loadingView;

    public final RecyclerView list;

    public final SmartRefreshLayout refreshLayout;

    protected LayoutNormalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LoadingView loadingView, RecyclerView list, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

}
