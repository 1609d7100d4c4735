/*
 * Holds the eleven views of a picture-detail layout as public final fields, from the title bar and
 * tab header to the gallery pager and bottom description row, so callers use them without lookups.
 * A concrete subclass resolves the views and must pass them in this constructor's parameter order.
 * Five of the parameters are TextViews, so swapping two of them still compiles but crosses the
 * fields.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_cardetail.examreport.ui.HeadTabLayout;
import com.cylavik.biz_cardetail.picDetail.ui.GalleryViewPager;
import com.cylavik.biz_common.view.LoadingView;

public abstract class PicDetailBaseBinding extends ViewDataBinding {
    public final TextView anchorView;
    public final LinearLayout bottomDescLayout;
    public final HeadTabLayout headTabLayout;
    public final LoadingView loadingView;
    public final GalleryViewPager picPager;
    public final SuperTitleBar titleBar;
    public final TextView topBackgroundView;
    public final TextView bottomDescView;
    public final TextView bottomPositionView;
    public final ImageView imageView;
    public final TextView indexView;

    /**
     * Each argument is stored once into its matching field and never reassigned.
     */
    protected PicDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView anchorView, LinearLayout bottomDescLayout, HeadTabLayout headTabLayout,
        LoadingView loadingView, GalleryViewPager picPager, SuperTitleBar titleBar,
        TextView topBackgroundView, TextView bottomDescView, TextView bottomPositionView,
        ImageView imageView, TextView indexView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorView = anchorView;
        this.bottomDescLayout = bottomDescLayout;
        this.headTabLayout = headTabLayout;
        this.loadingView = loadingView;
        this.picPager = picPager;
        this.titleBar = titleBar;
        this.topBackgroundView = topBackgroundView;
        this.bottomDescView = bottomDescView;
        this.bottomPositionView = bottomPositionView;
        this.imageView = imageView;
        this.indexView = indexView;
    }
}
