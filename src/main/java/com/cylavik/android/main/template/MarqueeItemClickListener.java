/*
 * Handles a click on a marquee entry. The entry's position picks a car item from data.items, and
 * that item's uri is opened in the hosting Activity before a home-page tracking event is sent with
 * a fixed event id.
 */
package com.cylavik.android.main.template;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.other.openapi.OpenApiUtils;
import com.cylavik.cspsdk.model.gson.Segment;
import com.cylavik.statistic.StatisticTrack;
import com.sunfusheng.marqueeview.MarqueeView;

class MarqueeItemClickListener implements MarqueeView.OnItemClickListener {
    MarqueeItemClickListener(EightTemplateViewHolder.BannerItemHolder view, Segment.DataBean data) {
        this.view = view;
        this.data = data;
    }
    final EightTemplateViewHolder.BannerItemHolder view;
    final Segment.DataBean data;

    @Override
    public void onItemClick(int position, TextView textView) {
        // Positions outside data.items, e.g. -1 or a value equal to its size, are ignored before
        // any lookup.
        if (position < 0 || position >= data.items.size()) {
            return;
        }

        Segment.CarItem carItem = data.items.get(position);
        // A null car item, an empty uri or a context that is not an Activity skips both the open
        // and the tracking.
        if (carItem != null && !TextUtils.isEmpty(carItem.uri)
                && textView.getContext() instanceof Activity) {
            // No title is passed when opening a car item.
            OpenApiUtils.open((Activity) textView.getContext(), carItem.uri, null);

            // 点击统计
            StatisticTrack track = new PageStatisticTrack(PageType.HOME, "93558595");
            track.putParam("car_park_id", data.id);  // 集合id
            track.putParam("car_park_name", data.title);  // 集合title
            track.putParam("position", String.valueOf(position));  // 车辆贴片位置
            track.putParam("clue_id", carItem.clueId);

            track.send();
        }
    }
}
