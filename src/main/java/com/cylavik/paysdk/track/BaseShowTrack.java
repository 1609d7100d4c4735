/*
 * Builds a SHOW-type statistic track for the pay page, keyed by the activity's hashCode and class
 * name.
 */
package com.cylavik.paysdk.track;

import android.app.Activity;

public class BaseShowTrack extends BaseStatisticTrack {
    public BaseShowTrack(Activity activity) {
        super(StatisticTrackType.SHOW, PageType.PAY, activity.hashCode(),
                activity.getClass().getName());
    }
}
