package com.cylavik.android.statistics.tracking;

import com.cylavik.statistic.StatisticTrack;

import java.util.Map;

/**
 * How long a page stayed shown: the page type and name, and the stay in milliseconds, sent as a
 * string under "stay".
 */
public class PageDurationTrack extends StatisticTrack {

    public PageDurationTrack(PageType pageType, String pageName, long duration) {
        super(StatisticTrackType.BESEEN, pageType, 0, pageName);
        putParam("stay", String.valueOf(duration));
    }

    /**
     * Adds the page's own params; a null map adds nothing.
     */
    public PageDurationTrack setParams(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                putParam(entry.getKey(), entry.getValue());
            }
        }
        return this;
    }
}
