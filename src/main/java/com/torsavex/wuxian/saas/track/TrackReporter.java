/*
 * Wraps four analytics event kinds: be-seen, click, monitor and page load. Each method creates a
 * CommonTrack of that StatisticTrack type for the page type, attaches one MtiModel under the given
 * key and commits it asynchronously. No state is kept between calls, so each call produces a
 * separate event.
 */
package com.torsavex.wuxian.saas.track;

import com.cylavik.statistic.StatisticTrack;

public class TrackReporter {

    public static void commitBeseenTrack(PageType pageType, String pageKey, MtiModel mti) {
        CommonTrack commonTrack = new CommonTrack(StatisticTrack.StatisticTrackType.BESEEN, pageType);
        commonTrack.putMti(pageKey, mti).asyncCommit();
    }

    public static void commitClickTrack(PageType pageType, String pageKey, MtiModel mti) {
        CommonTrack commonTrack = new CommonTrack(StatisticTrack.StatisticTrackType.CLICK, pageType);
        commonTrack.putMti(pageKey, mti).asyncCommit();
    }

    public static void commitMonitorTrack(PageType pageType, String pageKey, MtiModel mti) {
        CommonTrack commonTrack = new CommonTrack(StatisticTrack.StatisticTrackType.MONITOR, pageType);
        commonTrack.putMti(pageKey, mti).asyncCommit();
    }

    public static void commitPageLoadTrack(PageType pageType, String pageKey, MtiModel mti) {
        CommonTrack commonTrack = new CommonTrack(StatisticTrack.StatisticTrackType.PAGE_LOAD, pageType);
        commonTrack.putMti(pageKey, mti).asyncCommit();
    }

    /**
     * Takes the enum and sends pageKey.getPageKey(), so passing PageKey.UNKNOWN sends an empty
     * key.
     */
    public static void commitPageLoadTrack(PageType pageType, PageKey pageKey, MtiModel mti) {
        CommonTrack commonTrack = new CommonTrack(StatisticTrack.StatisticTrackType.PAGE_LOAD, pageType);
        commonTrack.putMti(pageKey.getPageKey(), mti).asyncCommit();
    }
}
