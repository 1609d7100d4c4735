/*
 * Resizes the banner view when Glide delivers the bitmap. The bitmap's aspect ratio is kept at the
 * view's current width, and the height is capped at 175 dp.
 */
package com.cylavik.biz_carlist.promotion;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import app.ui.DisplayUtils;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.CollapsingToolbarLayout;

class BannerImageListener implements RequestListener<Bitmap> {

    final PromotionListActivity activity;

    BannerImageListener(PromotionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // Returning false leaves failure handling to Glide.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        if (resource == null) {
            return false;
        }
        CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) activity.binding.bannerIV.getLayoutParams();
        int imageViewW = activity.binding.bannerIV.getWidth();
        // The height is the bitmap height scaled by view width over bitmap width. For example, a
        // 1080 px view showing a 540×200 bitmap gives 2 × 200 = 400 px. If the view has not been
        // measured, its width is 0 and so is the height.
        float imgHeight = ((float) imageViewW / resource.getWidth()) * resource.getHeight();
        if (imgHeight > DisplayUtils.dpToPx(175)) {
            imgHeight = DisplayUtils.dpToPx(175);
        }
        // A view without layout params gets new ones that fill the parent's width.
        if (params == null) {
            params = new CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) imgHeight);
        } else {
            params.height = (int) imgHeight;
        }
        activity.binding.bannerIV.setLayoutParams(params);
        // Returning false still lets Glide set the bitmap on its target; only the size changes
        // here.
        return false;
    }
}
