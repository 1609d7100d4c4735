/*
 * Click handler for one court card. If the clicked view's context is an Activity, it opens the
 * card's uri through OpenApiUtils and then sends a BAOMAI page event carrying the card's id and
 * title. Views whose context is not an Activity do nothing.
 */
package com.cylavik.android.main.baomai;

import android.app.Activity;
import android.view.View;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.other.openapi.OpenApiUtils;
import com.cylavik.cspsdk.model.gson.BaomaiCourtModel;
import com.cylavik.statistic.StatisticTrack;

final class BaomaiDataClickListener implements View.OnClickListener {

        final BaomaiCourtModel.BaomaiData data;

        BaomaiDataClickListener(BaomaiCourtModel.BaomaiData data) {
            this.data = data;
        }

        @Override
        public void onClick(View view) {
            if (view.getContext() instanceof Activity) {
                OpenApiUtils.open((Activity) view.getContext(), this.data.uri, null);
                StatisticTrack track = new PageStatisticTrack(PageType.BAOMAI, "93797813");
                track.putParam("car_park_id", data.id);
                track.putParam("car_park_name", data.title);
                track.send();
            }
        }
    }
