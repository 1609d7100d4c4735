/*
 * Supplies the carousel with page holders tied to one BannerSection.
 */
package com.cylavik.biz_cardetail.main.delegate;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.cylavik.cspsdk.model.entity.DetailEntity;

class BannerViewHolderCreator implements CBViewHolderCreator<BannerSection.BannerPageHolder> {
    final BannerSection owner;
    final DetailEntity.BannerBean banner;

    BannerViewHolderCreator(BannerSection bannerPictureBinder, DetailEntity.BannerBean bannerBean) {
        this.owner = bannerPictureBinder;
        this.banner = bannerBean;
    }

    @Override
    public BannerSection.BannerPageHolder createHolder() {
        // Each holder is an inner instance of owner and takes the service and selectedTabIndex as
        // they stand when the carousel asks for it.
        return owner.new BannerPageHolder(banner.service, owner.selectedTabIndex);
    }
}
