/*
 * Holds typed references to the subscription detail views so the page reaches them without
 * lookups. A subclass passes every view to the protected constructor, which stores each in a final
 * public field.
 */
package com.cylavik.biz_auctioncar.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_auctioncar.subscription.ui.SubscribeConditionView;
import com.cylavik.biz_common.view.LoadingView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Base binding for the layout_subscribe_detail layout: a loading view around a collapsing header
 * with the subscription's conditions, a title bar with back and share icons, and the car list
 * frame.
 */
public abstract class SubscribeConditionBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final AppBarLayout appBar;
    public final LoadingView loadingView;
    public final FrameLayout carListFrame;
    public final SubscribeConditionView conditionView;
    public final SuperTitleBar titleBar;
    public final ImageView ivBack;
    public final ImageView ivShare;
    public final CollapsingToolbarLayout toolbarLayout;

    /**
     * Each view is stored exactly as passed. Nothing here checks for null, so a view absent from
     * the layout ends up as a null field.
     */
    protected SubscribeConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CoordinatorLayout coordinatorLayout, AppBarLayout appBar, LoadingView loadingView, FrameLayout carListFrame,
            SubscribeConditionView conditionView, SuperTitleBar titleBar, ImageView ivBack, ImageView ivShare,
            CollapsingToolbarLayout toolbarLayout) {
        // The super call comes first. It registers the root and sets up tracking for
        // _localFieldCount observed fields before the views are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.appBar = appBar;
        this.loadingView = loadingView;
        this.carListFrame = carListFrame;
        this.conditionView = conditionView;
        this.titleBar = titleBar;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.toolbarLayout = toolbarLayout;
    }
}
