/*
 * Handles a tap on the promotion banner. It opens the banner link through UrlOpener in the owning
 * activity, then sends a click event with the image URL and link.
 */
package com.cylavik.biz_carlist.promotion;

import android.view.View;

import app.link.UrlOpener;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.statistic.StatisticTrack;

class BannerClickListener implements View.OnClickListener {

    final PromotionListActivity activity;
    final String bannerImg;
    final String bannerLink;

    /**
     * The arguments come link first and image second, which is not the order of the field
     * declarations.
     */
    BannerClickListener(PromotionListActivity activity, String bannerLink, String bannerImg) {
        this.bannerImg = bannerImg;
        this.activity = activity;
        this.bannerLink = bannerLink;
    }

    @Override
    public void onClick(View v) {
        new UrlOpener(this.bannerLink).open(activity);
        StatisticTrack track = new PageStatisticTrack(PageType.ACTIVITY, "93912556");
        track.putParams("banner_id", bannerImg);
        track.putParams("banner_open_link", bannerLink);
        // sendTrack adds the page's source, ids and title, then commits the event.
        activity.sendTrack(track);
    }
}
