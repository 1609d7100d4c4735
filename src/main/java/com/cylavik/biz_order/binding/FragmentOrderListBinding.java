/*
 * Holds typed references to the views of the order list fragment layout and a slot for an order
 * list view model. It also provides static factories that inflate R.layout.fragment_order_list
 * into a binding of this type. A subclass passes in the located views, and the constructor stores
 * them in final fields so callers reach each view directly instead of searching the hierarchy. The
 * one-argument inflate supplies the default binding component and delegates to the two-argument
 * form.
 */
package com.cylavik.biz_order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mitalix.biz_order.order.viewmodel.OrderListViewModel;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.biz_order.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Callers hold this base type; the concrete subclass decides which located view goes into each
 * field.
 */
public abstract class FragmentOrderListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final RecyclerView labelList;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final RecyclerView orderList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    /**
     * Layout variable for the presenter; it stays null until a subclass setter assigns it.
     */
    protected OrderListViewModel mPresenter;

    /**
     * Stores each view argument exactly as given, so the field contents depend on the order the
     * subclass passes them in.
     */
    protected FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backIcon, CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout,
        RecyclerView labelList, LoadingView loadingView, RecyclerView orderList,
        SmartRefreshLayout refreshLayout, CollapsingToolbarLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.coordinatorLayout = coordinatorLayout;
        this.appBarLayout = appBarLayout;
        this.labelList = labelList;
        this.loadingView = loadingView;
        this.orderList = orderList;
        this.refreshLayout = refreshLayout;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the caller must add the returned
        // root view to a container itself; the cast expects the binding created for this layout
        // id.
        return (FragmentOrderListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_list, null, false, component);
    }
}
