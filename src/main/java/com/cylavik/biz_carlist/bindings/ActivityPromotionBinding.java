/*
 * Holds typed references to the promotion screen's views: the coordinator layout with its app bar,
 * collapsing toolbar and banner image, plus the car list container, title bar and loading view. It
 * declares no binding variables, and the constructor only stores the views that the subclass
 * locates.
 */
package com.cylavik.biz_carlist.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_common.view.LoadingView;

public abstract class ActivityPromotionBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinatorLayout;

    public final AppBarLayout appBar;

    public final LoadingView loading;

    public final ImageView bannerIV;

    public final FrameLayout carListContainer;

    public final SuperTitleBar promotionTitle;

    public final CollapsingToolbarLayout toolbarLayout;

    /**
     * The implementation passes 0 for _localFieldCount, because this layout has no observable
     * fields to track.
     */
    protected ActivityPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       CoordinatorLayout coordinatorLayout, AppBarLayout appBar, LoadingView loading,
                                       ImageView bannerIV, FrameLayout carListContainer, SuperTitleBar promotionTitle,
                                       CollapsingToolbarLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.appBar = appBar;
        this.loading = loading;
        this.bannerIV = bannerIV;
        this.carListContainer = carListContainer;
        this.promotionTitle = promotionTitle;
        this.toolbarLayout = toolbarLayout;
    }

}
