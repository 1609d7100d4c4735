/*
 * Abstract data-binding base for the auto-bid screen. It holds final references to its fifteen
 * views and a nullable view model. A concrete subclass locates each view and passes it up through
 * the constructor. Callers then reach the views through these public fields and supply data
 * through setViewModel.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_cardetail.viewmodel.AutoBidDataSource;
import com.cylavik.biz_common.view.LoadingView;

public abstract class AutoBidBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar autoBidProgress;
    @NonNull
    public final TextView bidRankTitleView;
    @NonNull
    public final RelativeLayout bidStatusLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final TextView startPriceView;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final TextView currentPriceTitleView;
    @NonNull
    public final TextView reminderHeaderView;
    @NonNull
    public final CountdownView stopCountdownView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final SuperTitleBar titleBar;
    @NonNull
    public final TextView endPriceView;
    @NonNull
    public final CountdownView startCountdownView;
    /**
     * Written by the subclass's setViewModel and read during its binding pass; it may be null.
     */
    @Nullable
    protected AutoBidDataSource viewModel;
    @NonNull
    public final TextView stopButtonView;

    /**
     * Forwards the binding component, root view and count of observed fields to ViewDataBinding,
     * then stores each view. The parameters are positional and ordered differently from the field
     * declarations, so a subclass must pass views in exactly this sequence.
     */
    protected AutoBidBinding(final Object o, final View view, final int n, final ProgressBar autoBidProgress, final RelativeLayout bidStatusLayout, final TextView bidRankTitleView, final TextView startPriceView, final LoadingView loadingView, final ImageView backButton, final LinearLayout titleLayout, final TextView currentPriceTitleView, final TextView reminderHeaderView, final ImageView iconView, final CountdownView startCountdownView, final TextView stopButtonView, final CountdownView stopCountdownView, final SuperTitleBar titleBar, final TextView endPriceView) {
        super(o, view, n);
        this.autoBidProgress = autoBidProgress;
        this.bidStatusLayout = bidStatusLayout;
        this.bidRankTitleView = bidRankTitleView;
        this.startPriceView = startPriceView;
        this.loadingView = loadingView;
        this.backButton = backButton;
        this.titleLayout = titleLayout;
        this.currentPriceTitleView = currentPriceTitleView;
        this.reminderHeaderView = reminderHeaderView;
        this.iconView = iconView;
        this.startCountdownView = startCountdownView;
        this.stopButtonView = stopButtonView;
        this.stopCountdownView = stopCountdownView;
        this.titleBar = titleBar;
        this.endPriceView = endPriceView;
    }

    /**
     * Implementations store the model and schedule a rebind, so the views pick up its data on the
     * next binding pass.
     */
    public abstract void setViewModel(@Nullable AutoBidDataSource p0);
}
