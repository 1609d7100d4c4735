/*
 * Reports how long a user spent on a page column as a monitor-type analytics event. The three
 * public methods fix the page type and key for the basic-info, car-condition detection and
 * car-photo pages. Each then calls track, which drops short durations and otherwise builds an
 * MtiModel and commits it asynchronously.
 */
package com.torsavex.wuxian.saas.track;

import com.cylavik.statistic.StatisticTrack;

/**
 * 各个页面停留时长统计
 */
public class PageTimeMonitor {
    /**
     * pageType and pageKey must be non-null, since both are dereferenced before the duration
     * check.
     */
    private static void track(PageType pageType, PageKey pageKey, String column, String columnCode, String action, long duration) {
        new StringBuilder().append("pageType:").append(pageType.getPageType()).append(" pageKey:").append(pageKey.getPageKey())
                .append(" code:").append(columnCode).append(" name:").append(column).append(" action:").append(action)
                .append(" time:").append(duration);
        // Durations below 5 are dropped, so 4 is never reported while 5 is. The unit is whatever
        // the caller measured.
        if (duration < 5) {
            return;
        }
        MtiModel mti = MtiModel.newInstance()
                .setModule(pageKey.getPageKey())
                .putExtraParam("durationTime", String.valueOf(duration))
                .putExtraParam("columnName", column)
                .putExtraParam("columnCode", String.valueOf(columnCode))
                .setAction(action);

        CommonTrack commonTrack = new CommonTrack(StatisticTrack.StatisticTrackType.MONITOR, pageType);
        // Sends the event the same way as TrackReporter.commitMonitorTrack, keyed by the page key
        // string.
        commonTrack.putMti(pageKey.getPageKey(), mti).asyncCommit();
    }

    public static void trackBasic(String column, String columnCode, String action, long duration) {
        track(PageType.BASIC_INFO, PageKey.BASIC_INFO, column, columnCode, action, duration);
    }

    public static void trackCarCheck(String column, String columnCode, String action, long duration) {
        track(PageType.CAR_CONDITION_DETECTION, PageKey.CAR_CONDITION_DETECTION, column, columnCode, action, duration);
    }

    public static void trackPhoto(String column, String columnCode, String action, long duration) {
        track(PageType.CAR_PHOTO, PageKey.CAR_PHOTO, column, columnCode, action, duration);
    }
}
