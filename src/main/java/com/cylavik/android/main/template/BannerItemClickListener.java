/*
 * Handles a tap on one banner page. When the page has a uri and the view sits in an Activity, it
 * opens the uri through OpenApiUtils and then sends a home-page tracking event with the page's id,
 * title and position.
 */
package com.cylavik.android.main.template;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.other.openapi.OpenApiUtils;
import com.cylavik.cspsdk.model.gson.Segment;

class BannerItemClickListener implements View.OnClickListener {
    final EightTemplateViewHolder.BannerItemHolder holder;
    final Segment.DataBean bean;
    final int position;

    BannerItemClickListener(EightTemplateViewHolder.BannerItemHolder holder, Segment.DataBean bean, int position) {
        this.holder = holder;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Without a uri or an Activity context the tap is ignored and no event is sent.
        if (!TextUtils.isEmpty(bean.uri) && v.getContext() instanceof Activity) {
            OpenApiUtils.open((Activity) v.getContext(), bean.uri, null);
            PageStatisticTrack track = new PageStatisticTrack(PageType.HOME, "93484906");
            track.putParam("car_park_id", bean.id);
            track.putParam("car_park_name", bean.title);
            // position is the page index that BannerItemHolder.UpdateUI passes in.
            track.putParam("position", String.valueOf(position));
            track.send();
        }
    }
}
