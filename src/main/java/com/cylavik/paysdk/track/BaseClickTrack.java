/*
 * Builds a CLICK-type statistic track for the pay page, keyed by the activity's hashCode and class
 * name.
 */
package com.cylavik.paysdk.track;

import android.app.Activity;

public class BaseClickTrack extends BaseStatisticTrack {
    public BaseClickTrack(Activity activity) {
        super(StatisticTrackType.CLICK, PageType.PAY, activity.hashCode(),
                activity.getClass().getName());
    }
}
