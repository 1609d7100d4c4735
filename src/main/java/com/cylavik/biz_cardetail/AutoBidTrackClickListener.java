/*
 * Click handler whose only effect is sending an AUTOBID page-statistics event with a fixed event
 * code through the activity; it changes no view or state.
 */
package com.cylavik.biz_cardetail;

import android.view.View;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;

class AutoBidTrackClickListener implements View.OnClickListener {
    final AutoBidActivity activity;

    AutoBidTrackClickListener(AutoBidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.trackEvent(new PageStatisticTrack(PageType.AUTOBID, "93741392"));
    }
}
