/*
 * Handles a tap on a banner page's service area: it opens the service link and sends a detail-page
 * tracking event built from the owning section's ids and the service texts.
 */
package com.cylavik.biz_cardetail.main.delegate;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.link.UrlOpener;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.statistic.StatisticTrack;

class BannerLinkClickListener implements View.OnClickListener {
    final BannerSection.BannerPageHolder holder;
    final Context context;

    BannerLinkClickListener(BannerSection.BannerPageHolder bannerPageHolder, Context context) {
        this.holder = bannerPageHolder;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens outside an Activity or when the page has no service. The refer and clue
        // ids are read from the section at click time, so they reflect its latest bind.
        if (context instanceof Activity && holder.service != null) {
            new UrlOpener(holder.service.linkUrl).open((Activity) context);
            StatisticTrack track = new PageStatisticTrack(PageType.DETAIL, "901545644324");
            track.putParam("refer_id", holder.owner.referId);
            track.putParam("clue_id", holder.owner.clueId);
            track.putParam("title", holder.service.title);
            track.putParam("description", holder.service.subTitle);
            track.putParam("jump_url", holder.service.linkUrl);
            track.send();
        }
    }
}
