/*
 * Forwards a tap on a city cell to the holder's listener, then sends a BAOMAI page event chosen by
 * position. When the listener is null, nothing is forwarded or logged.
 */
package com.cylavik.android.main.baomai;

import android.view.View;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 城市点击
 */
class CityItemClickListener implements View.OnClickListener {
    final BaomaiCourtAdapter.CityViewHolder holder;
    /**
     * Passed to onCityClick as its type; BaomaiCourtActivity's version treats 0, 1 and 2 as hot
     * city, city picker and back to top.
     */
    final int position;

    CityItemClickListener(BaomaiCourtAdapter.CityViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (holder.listener != null) {
            // With no city bound, an empty string is sent as the city id.
            holder.listener.onCityClick(view, holder.city != null ? holder.city.cityId : "", position);
            // Case 0 logs only when a city is bound. Case 1 logs a bare event. Case 2 logs a fixed
            // recommend entry with no city id.
            switch (position) {
                case 0:
                    if (holder.city != null) {
                        StatisticTrack track = new PageStatisticTrack(PageType.BAOMAI, "93602660");
                        track.putParam("city_type", "popular");
                        track.putParam("city_id", holder.city.cityId);
                        track.putParam("city_name", holder.city.cityName);
                        track.send();
                    }
                    break;
                case 1:
                    new PageStatisticTrack(PageType.BAOMAI, "93705940").send();
                    break;
                case 2:
                    StatisticTrack track = new PageStatisticTrack(PageType.BAOMAI, "93602660");
                    track.putParam("city_type", "recommend");
                    track.putParam("city_name", "推荐");
                    track.send();
                    break;
            }
        }
    }

}
