/*
 * Monitor-type statistic event recording how long a page stayed, split into network and UI time
 * plus their sum, each stored as a decimal string.
 */
package com.cylavik.statistic.statistictrack.monitor;

import com.cylavik.statistic.StatisticTrack;

/**
 * 停留时长监控（细分为网络停留时长和UI停留时长）
 */
public class StayTimeTrack extends StatisticTrack {

    public StayTimeTrack(StatisticTrack.PageTypeProvider referrerPageInfo, String pageId, long netSpendTime, long uiSpendTime) {
        super(StatisticTrackType.MONITOR, referrerPageInfo, 0, pageId);
        putParam("net_stay", "" + netSpendTime);
        putParam("ui_stay", "" + uiSpendTime);
        // total_stay is the long sum of both parts, e.g. net 120 and UI 80 give "200".
        putParam("total_stay", "" + (uiSpendTime + netSpendTime));
    }

    @Override
    public String getEventId() {
        return "2200000000000003";
    }
}
