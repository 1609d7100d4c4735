/*
 * Handles a tap on a group tab's title: the carousel jumps to that group's first page, and a
 * tracking event records the group's type and title.
 */
package com.cylavik.biz_cardetail.main.delegate;

import android.view.View;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.cspsdk.model.entity.DetailEntity;
import com.cylavik.statistic.StatisticTrack;

class TabClickListener implements View.OnClickListener {
    final BannerSection owner;
    final int index;
    final DetailEntity.BannerBean banner;

    TabClickListener(BannerSection owner, int index, DetailEntity.BannerBean bannerBean) {
        this.owner = owner;
        this.index = index;
        this.banner = bannerBean;
    }

    @Override
    public void onClick(View v) {
        // Jumps without animation to the group's first page, for example offset 3 for group 1 when
        // the offsets are [0,3,5].
        owner.binding.bannerView.getViewPager().setCurrentItem(owner.pictureOffsets[index], false);
        StatisticTrack track = new PageStatisticTrack(PageType.DETAIL, "901545644320");
        track.putParam("refer_id", owner.referId);
        track.putParam("clue_id", owner.clueId);
        track.putParam("type", "" + banner.imageList.list.get(index).type);
        track.putParam("title", banner.imageList.list.get(index).title);
        track.send();
    }
}
