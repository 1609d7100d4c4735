package com.cylavik.android.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;

/**
 * Base binding for the layout_template_four layout: one banner, filled by the holder.
 */
public abstract class BannerBinding extends ViewDataBinding {
    public final ConvenientBanner banner;

    protected BannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConvenientBanner banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }
}
