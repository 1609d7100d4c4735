/*
 * Records which button the user pressed in a dialog as a detail-page tracking event, tagged with
 * the bid type from the owning SubscribeCallback's BidActivity. The positive and negative clicks
 * differ only in their event id.
 */
package com.cylavik.biz_cardetail;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.dialog.DialogController;
import com.cylavik.statistic.StatisticTrack;

class PageTrackDialogListener implements DialogController.DialogListener {
    final SubscribeCallback owner;

    PageTrackDialogListener(SubscribeCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPositiveClick() {
        StatisticTrack track = new PageStatisticTrack(PageType.DETAIL, "901545647342");
        track.putParams("current_page", owner.bidActivity.getBidType());
        track.commit();
    }

    @Override
    public void onNegativeClick() {
        StatisticTrack track = new PageStatisticTrack(PageType.DETAIL, "901545647341");
        track.putParams("current_page", owner.bidActivity.getBidType());
        track.commit();
    }
}
