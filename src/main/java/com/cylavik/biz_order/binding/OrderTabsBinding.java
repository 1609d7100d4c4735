/*
 * Exposes the views of the order tabs screen as final fields the subclass fills once: a title bar,
 * a tab layout, a divider, a loading view, a frame container and a view pager. It also declares
 * two layout variables, a selected flag and an order list view model, for the subclass to store.
 */
package com.cylavik.biz_order.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mitalix.biz_order.order.viewmodel.OrderListViewModel;
import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_common.view.LoadingView;

public abstract class OrderTabsBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final SuperTitleBar titleBar;
    @NonNull
    public final View lineView;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final ViewPager orderPager;

    /**
     * mSelected starts false and mPresenter starts null until setVariable or the subclass setters
     * assign them.
     */
    protected boolean mSelected;
    protected OrderListViewModel mPresenter;

    protected OrderTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout tabLayout, SuperTitleBar titleBar, View lineView, LoadingView loadingView,
        FrameLayout contentLayout, ViewPager orderPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.lineView = lineView;
        this.loadingView = loadingView;
        this.contentLayout = contentLayout;
        this.orderPager = orderPager;
    }
}
