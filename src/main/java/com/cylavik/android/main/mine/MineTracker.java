/*
 * Sends statistic events for the MINE page keyed by cid, with each method building a new
 * PageStatisticTrack and sending it at once. track sends the bare event. trackStatus and
 * trackShowStatus add a status param, the latter as a SHOW type event, and trackWithParams adds a
 * whole map of params.
 */
package com.cylavik.android.main.mine;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.statistic.StatisticTrack;

import java.util.Map;

public class MineTracker {

    /**
     * 我的馆页面上报
     */
    public static void track(String cid) {
        new PageStatisticTrack(PageType.MINE, cid).send();
    }

    /**
     * 带有参数的我的馆页面上报
     */
    public static void trackStatus(String cid, String isSuccess) {
        PageStatisticTrack tracker = new PageStatisticTrack(PageType.MINE, cid);
        tracker.putParam("status", isSuccess);
        tracker.send();
    }

    /**
     * 我的馆页面上报，用于展示
     */
    public static void trackShowStatus(String cid, String isSuccess) {
        PageStatisticTrack tracker = new PageStatisticTrack(StatisticTrack.StatisticTrackType.SHOW, PageType.MINE, cid);
        tracker.putParam("status", isSuccess);
        tracker.send();
    }

    /**
     * 带参数的我的馆埋点页面上报
     */
    public static void trackWithParams(String cid, Map<String, String> params) {
        PageStatisticTrack pageStatisticTrack = new PageStatisticTrack(PageType.MINE, cid);
        pageStatisticTrack.addParams(params);
        pageStatisticTrack.send();
    }
}
