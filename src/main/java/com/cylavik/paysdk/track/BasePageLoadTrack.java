/*
 * Builds a PAGE_LOAD-type statistic track for the pay page, keyed by the activity's hashCode and
 * class name.
 */
package com.cylavik.paysdk.track;

import android.app.Activity;

public class BasePageLoadTrack extends BaseStatisticTrack {
    public BasePageLoadTrack(Activity activity) {
        super(StatisticTrackType.PAGE_LOAD, PageType.PAY, activity.hashCode(),
                activity.getClass().getName());
    }
}
