/*
 * Abstract data-binding base that exposes a banner view and its indicator view as public final
 * fields. A subclass constructor assigns them once, after the views have been located in the
 * inflated layout.
 */
package com.cylavik.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cylavik.android.view.IndicatorView;

public abstract class BannerBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConvenientBanner bannerView;

    @NonNull
    public final IndicatorView indicatorView;

    protected BannerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConvenientBanner bannerView, IndicatorView indicatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.indicatorView = indicatorView;
    }
}
