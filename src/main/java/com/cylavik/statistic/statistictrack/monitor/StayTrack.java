/*
 * Monitor-type statistic event for a page that records a single stay duration as a decimal string
 * under stay, with a fixed event id.
 */
package com.cylavik.statistic.statistictrack.monitor;

import com.cylavik.statistic.StatisticTrack;

public class StayTrack extends StatisticTrack {

    public StayTrack(StatisticTrack.PageTypeProvider referrerPageInfo, String pageId, long stay) {
        super(StatisticTrackType.MONITOR, referrerPageInfo, 0, pageId);
        putParam("stay", "" + stay);
    }

    @Override
    public String getEventId() {
        return "2200000000000004";
    }
}
