/*
 * Opens a seven-template image's uri in the hosting Activity. It then sends a home-page tracking
 * event with the item's id and the owner holder's template and position.
 */
package com.cylavik.android.main.template;

import android.app.Activity;
import android.view.View;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.other.openapi.OpenApiUtils;
import com.cylavik.cspsdk.model.gson.Segment;
import com.cylavik.statistic.StatisticTrack;

class ImageClickListener implements View.OnClickListener {
    ImageClickListener(SevenTemplateHolder owner, Segment.DataBean data) {
        this.owner = owner;
        this.data = data;
    }
    final SevenTemplateHolder owner;
    final Segment.DataBean data;

    @Override
    public void onClick(View v) {
        OpenApiUtils.open((Activity) v.getContext(), data.uri, data.title);

        // 点击统计
        StatisticTrack track = new PageStatisticTrack(PageType.HOME, data.eventId);
        track.putParam("activity_id", data.id);
        // owner.data is the segment the holder last bound, read at click time rather than when the
        // listener was made.
        track.putParam("template", String.valueOf(owner.data.template));
        track.putParam("position", owner.data.position);
        track.send();
    }
}
