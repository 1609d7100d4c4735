/*
 * Handles a tap on one banner page. When the banner has a URL and the tapped view belongs to an
 * Activity, it records two analytics events and then opens that URL.
 * BannerViewHolder.BannerItemViewHolder creates a new instance in each UpdateUI, capturing the
 * banner and its page position.
 */
package com.cylavik.android.main.home2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import app.link.UrlOpener;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.other.analytics.DetailBannerClickEvent;
import com.cylavik.biz_common.other.analytics.EventTracker;
import com.cylavik.cspsdk.model.BannerModel;
import com.cylavik.statistic.StatisticTrack;

class BannerClickListener implements View.OnClickListener {
    final BannerViewHolder.BannerItemViewHolder holder;
    final BannerModel banner;
    /**
     * Page position handed over by the carousel's UpdateUI; it is sent as a string parameter.
     */
    final int position;

    BannerClickListener(BannerViewHolder.BannerItemViewHolder bannerItemViewHolder, BannerModel bannerModel, int position) {
        this.holder = bannerItemViewHolder;
        this.banner = bannerModel;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A null or empty URL makes the tap a no-op, so nothing is tracked either.
        if (TextUtils.isEmpty(banner.getUrl())) {
            return;
        }
        // The URL opener needs an Activity; from any other context the tap is ignored.
        if (v.getContext() instanceof Activity) {
            EventTracker.track(new DetailBannerClickEvent());
            StatisticTrack track = new PageStatisticTrack(PageType.HOME, "150125001000002");
            // The track carries the banner image URL, banner id and page position alongside the
            // fixed event code.
            track.putParam("banner_url", banner.imgUrl);
            track.putParam("banner_id", banner.id);
            track.putParam("position", String.valueOf(position));
            track.send();
            new UrlOpener(banner.getUrl()).open((Activity) v.getContext());
        }
    }
}
