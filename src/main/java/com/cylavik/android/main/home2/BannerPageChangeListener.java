/*
 * Reacts to carousel page selection by loading the selected banner's bottom image into the
 * background view bgCurrent; both scroll callbacks are left empty. It reads banners and binding
 * directly from the owning BannerViewHolder, so it sees whatever list bindBanners last stored.
 */
package com.cylavik.android.main.home2;

import android.app.Activity;
import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import com.cylavik.android.component.glide.GlideImageLoader;
import com.cylavik.android.component.glide.ImageRequest;
import com.cylavik.android.main.R;

class BannerPageChangeListener implements ViewPager.OnPageChangeListener {

    final BannerViewHolder holder;

    BannerPageChangeListener(BannerViewHolder bannerViewHolder) {
        this.holder = bannerViewHolder;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int pos) {
        // Skips when no list is bound yet or the position is past the end, for example pos 3 with
        // 3 banners.
        if (holder.banners == null || holder.banners.size() <= pos) {
            return;
        }
        int index = pos % holder.banners.size();
        // Stops when the background view's Activity is already destroyed, so no image load is
        // started for a finished screen.
        if (holder.binding != null && holder.binding.bgCurrent != null
                && holder.binding.bgCurrent.getContext() instanceof Activity
                && ((Activity) holder.binding.bgCurrent.getContext()).isDestroyed()) {
            return;
        }
        Context context = holder.binding.bgCurrent.getContext();
        ImageRequest.ImageRequestBuilder builder = ImageRequest.builder();
        // The image is requested as a circle with a color placeholder, and imageBottom is passed
        // as the fallback URL.
        builder.setCircle();
        builder.setPlaceholderRes(R.color.cylavik_line_02);
        builder.setFallbackUrl(holder.banners.get(index).imageBottom);
        builder.setTarget(holder.binding.bgCurrent);
        GlideImageLoader.load(context, builder.build());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
