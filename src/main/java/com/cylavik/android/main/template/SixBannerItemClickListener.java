/*
 * Handles a click on one six-template banner page. If the item has a uri and the view sits in an
 * Activity, it sends a home-page tracking event with the item's id and position and the host
 * holder's template. It then opens the uri with the item's title.
 */
package com.cylavik.android.main.template;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.other.openapi.OpenApiUtils;
import com.cylavik.cspsdk.model.gson.Segment;
import com.cylavik.statistic.StatisticTrack;

class SixBannerItemClickListener implements View.OnClickListener {
    SixBannerItemClickListener(SixTemplateHolder.SixBannerItemView itemView, Segment.DataBean itemData) {
        this.itemView = itemView;
        this.itemData = itemData;
    }

    final SixTemplateHolder.SixBannerItemView itemView;
    final Segment.DataBean itemData;

    @Override
    public void onClick(View v) {
        // Otherwise the click does nothing and no tracking is sent.
        if (!TextUtils.isEmpty(itemData.uri) && v.getContext() instanceof Activity){

            StatisticTrack track = new PageStatisticTrack(PageType.HOME, itemData.eventId);
            track.putParam("activity_id", itemData.id);
            track.putParam("template", String.valueOf(itemView.host.template));
            track.putParam("position", String.valueOf(itemData.position));
            track.send();
            OpenApiUtils.open((Activity) v.getContext(),itemData.uri,itemData.title);
        }
    }
}
