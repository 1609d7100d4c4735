/*
 * Click handler that first asks the activity to load its detail again, then records an AUTOBID
 * page-statistics event under a fixed event code.
 */
package com.cylavik.biz_cardetail;

import android.view.View;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;

class AutoBidStopClickListener implements View.OnClickListener{
    final AutoBidActivity activity;

    AutoBidStopClickListener(AutoBidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadDetail();
        activity.trackEvent(new PageStatisticTrack(PageType.AUTOBID, "93610105"));
    }
}
