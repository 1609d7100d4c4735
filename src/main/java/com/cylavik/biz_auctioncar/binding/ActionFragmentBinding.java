/*
 * Abstract binding for the fragment_action layout. It holds the list container, app bar, included
 * search header binding and loading view, along with the AuctionListViewModel that subclasses
 * bind. Callers create it through inflate, which passes layout inflation and view lookup to
 * ViewDataBinding.
 */
package com.cylavik.biz_auctioncar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.cylavik.android.biz_common.databinding.AbstractSearchBinding;
import com.cylavik.biz_auctioncar.auction.viewmodel.AuctionListViewModel;
import com.cylavik.biz_common.view.LoadingView;

public abstract class ActionFragmentBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final AppBarLayout appBar;
    public final AbstractSearchBinding searchHeader;
    public final LoadingView loadingView;
    /**
     * Written by setAuction in the implementing class and read there during executeBindings.
     */
    protected AuctionListViewModel mAuction;

    protected ActionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, AppBarLayout appBar, AbstractSearchBinding searchHeader, LoadingView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.appBar = appBar;
        this.searchHeader = searchHeader;
        // Makes the header a contained binding, so the header's rebind requests are routed through
        // this binding.
        setContainedBinding(this.searchHeader);
        this.loadingView = loadingView;
    }

    public abstract void setAuction(AuctionListViewModel Auction);

    /**
     * Uses the process-wide default DataBindingComponent; attachToRoot has its usual
     * LayoutInflater meaning.
     */
    public static ActionFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActionFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if fragment_action yields a binding class that extends this one.
        return (ActionFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.cylavik.biz_auctioncar.R.layout.fragment_action, root, attachToRoot, component);
    }
}
