/*
 * Abstract binding for the fragment_find_car layout. It exposes the list container, loading view,
 * coordinator, app bar, collapsing toolbar, entry tab and status bar spacer, plus the included
 * header binding whose view model it feeds. It also holds the AuctionViewModel given to setAuction
 * and a TabDescState that this class only reads. inflate builds it through ViewDataBinding with
 * the default component.
 */
package com.cylavik.biz_auctioncar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cylavik.biz_auctioncar.auction.viewmodel.AuctionViewModel;
import com.cylavik.biz_common.view.LoadingView;

import auctiontabs.TabDescState;

public abstract class FindCarFragmentBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final LoadingView loadingView;
    public final CoordinatorLayout coordinatorLayout;
    public final FrameLayout headerContainer;
    public final AppBarLayout appBar;
    /**
     * The included auction header; its bindings are flushed inside this binding's executeBindings.
     */
    public final FindCarTabBaseBinding headerBinding;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final FrameLayout entryTab;
    public final View statusBarSpace;
    protected AuctionViewModel mAuction;
    /**
     * No setter here writes this field, so getTabDescState returns whatever a subclass stores, or
     * null by default.
     */
    protected TabDescState mTabDescState;

    protected FindCarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, LoadingView loadingView, CoordinatorLayout coordinatorLayout, FrameLayout headerContainer, AppBarLayout appBar, FindCarTabBaseBinding headerBinding, CollapsingToolbarLayout collapsingToolbar, FrameLayout entryTab, View statusBarSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.loadingView = loadingView;
        this.coordinatorLayout = coordinatorLayout;
        this.headerContainer = headerContainer;
        this.appBar = appBar;
        this.headerBinding = headerBinding;
        // Makes the header a contained binding, so its rebind requests go through this binding.
        setContainedBinding(this.headerBinding);
        this.collapsingToolbar = collapsingToolbar;
        this.entryTab = entryTab;
        this.statusBarSpace = statusBarSpace;
    }

    public abstract void setAuction(AuctionViewModel Auction);

    public TabDescState getTabDescState() {
        return mTabDescState;
    }

    public static FindCarFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FindCarFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on fragment_find_car yielding a subclass of this binding.
        return (FindCarFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.cylavik.biz_auctioncar.R.layout.fragment_find_car, root, attachToRoot, component);
    }
}
