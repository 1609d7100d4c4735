/*
 * Holds typed references to the five views of a banner-with-tabs layout as public final fields, so
 * callers reach the banner, tab strip, mask and label without looking them up. A concrete subclass
 * finds the views and passes them to the constructor.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.tabs.TabLayout;

public abstract class BannerTabBaseBinding extends ViewDataBinding {
    public final ImageView hotLabelView;
    public final ImageView maskImageView;
    public final RelativeLayout maskLayout;
    public final ConvenientBanner bannerView;
    public final TabLayout typeTabLayout;

    /**
     * Forwards the binding component, root view and observed-field count to ViewDataBinding, then
     * stores each view once.
     */
    protected BannerTabBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView hotLabelView, ImageView maskImageView, RelativeLayout maskLayout,
        ConvenientBanner bannerView, TabLayout typeTabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotLabelView = hotLabelView;
        this.maskImageView = maskImageView;
        this.maskLayout = maskLayout;
        this.bannerView = bannerView;
        this.typeTabLayout = typeTabLayout;
    }
}
