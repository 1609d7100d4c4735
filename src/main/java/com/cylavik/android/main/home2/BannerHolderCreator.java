/*
 * Supplies the carousel with a fresh page holder each time it asks, always as an inner instance of
 * the owning BannerViewHolder.
 */
package com.cylavik.android.main.home2;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

class BannerHolderCreator implements CBViewHolderCreator<BannerViewHolder.BannerItemViewHolder> {
    final BannerViewHolder holder;

    BannerHolderCreator(BannerViewHolder bannerViewHolder) {
        this.holder = bannerViewHolder;
    }

    @Override
    public BannerViewHolder.BannerItemViewHolder createHolder() {
        // Inner-class creation ties the new page holder to this outer BannerViewHolder.
        return holder.new BannerItemViewHolder();
    }
}
