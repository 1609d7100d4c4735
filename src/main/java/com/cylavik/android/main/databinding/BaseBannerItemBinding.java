/*
 * Abstract banner binding that holds the card and both image views, plus the BannerModel that
 * BannerItemBinding reads in executeBindings.
 */
package com.cylavik.android.main.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.cspsdk.model.BannerModel;

public abstract class BaseBannerItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView bannerCard;
    @NonNull
    public final ImageView imageTop;
    @NonNull
    public final ImageView imageBottom;
    @Bindable
    protected BannerModel banner;
    /**
     * BannerItemBinding passes bindings[3], [1] and [2], so the card is the id-mapped view and the
     * images come from tagged slots.
     */
    protected BaseBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView bannerCard, ImageView imageTop, ImageView imageBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerCard = bannerCard;
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
    }
    public abstract void setBanner(@Nullable BannerModel banner);

}
