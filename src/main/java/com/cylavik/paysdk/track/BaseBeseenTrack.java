/*
 * Builds a BESEEN-type statistic track for the pay page, keyed by the activity's hashCode and
 * class name.
 */
package com.cylavik.paysdk.track;

import android.app.Activity;

public class BaseBeseenTrack extends BaseStatisticTrack {
    public BaseBeseenTrack(Activity activity) {
        super(StatisticTrackType.BESEEN, PageType.PAY, activity.hashCode(),
                activity.getClass().getName());
    }
}
