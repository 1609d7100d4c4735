/*
 * Abstract binding for the subscriber_item_banner layout. It exposes the banner image view and the
 * bannerUrl value that subclasses render, and inflate builds it through ViewDataBinding with the
 * default component.
 */
package com.cylavik.biz_auctioncar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_auctioncar.R;

public abstract class BannerItemBinding extends ViewDataBinding {

    public final ImageView bannerImage;
    /**
     * Written by setBannerUrl; it may be null or empty, and the implementation then reports the
     * image as not visible.
     */
    protected String mBannerUrl;

    protected BannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bannerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
    }

    public abstract void setBannerUrl(String BannerUrl);

    public static BannerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BannerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on subscriber_item_banner yielding a subclass of this binding.
        return (BannerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.subscriber_item_banner, root, attachToRoot, component);
    }
}
