/*
 * Monitor-type statistic event that carries a stack trace under stack_trace, with no referrer page
 * info or page id, and a fixed event id.
 */
package com.cylavik.statistic.statistictrack.monitor;

import com.cylavik.statistic.StatisticTrack;

/**
 * 异常堆栈监控track
 */
public class StackTraceTrack extends StatisticTrack {

    public StackTraceTrack(String stack) {
        super(StatisticTrackType.MONITOR, null, 0, null);
        putParam("stack_trace", stack);
    }

    @Override
    public String getEventId() {
        return "2200000000000007";
    }
}
