/*
 * Opens a segment's subTitleUri through OpenApiUtils when its title is tapped, but only from an
 * Activity context. HomeModuleViewHolder attaches a new instance on each bind.
 */
package com.cylavik.android.main.home2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.other.openapi.OpenApiUtils;
import com.cylavik.cspsdk.model.gson.Segment;
import com.cylavik.statistic.StatisticTrack;

class SubTitleClickListener implements View.OnClickListener {
    final HomeModuleViewHolder owner;
    final Segment segment;

    SubTitleClickListener(HomeModuleViewHolder  homeModuleViewHolder, Segment segment) {
        this.owner = homeModuleViewHolder;
        this.segment = segment;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        if (context instanceof Activity) {
            OpenApiUtils.open((Activity) context, segment.subTitleUri, null);
            // Only URIs containing "allFastMarket" also send a home page tracking event, after the
            // open call.
            if (segment.subTitleUri.contains("allFastMarket")) {
                StatisticTrack track = new PageStatisticTrack(PageType.HOME, "93405658");
                track.send();
            }
        }
    }
}
