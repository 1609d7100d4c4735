/*
 * Reports the user's answer to the subscribe-success dialog. Confirm and cancel each send their
 * own SUBSCRIBE statistics event, and both are tagged with the current_page of the
 * SubscribeStateEvent that opened the dialog.
 */
package com.cylavik.biz_auctioncar.subscription;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.dialog.DialogController;
import com.cylavik.biz_common.other.event.SubscribeStateEvent;
import com.cylavik.statistic.StatisticTrack;

class SubscribeSuccessDialogListener implements DialogController.Callback {
    final SubscribeFragment fragment;
    /**
     * Kept so that either callback can read currentPage after the dialog closes.
     */
    final SubscribeStateEvent event;

    SubscribeSuccessDialogListener(SubscribeFragment fragment, SubscribeStateEvent event) {
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public void onConfirm() {
        StatisticTrack mTrack = new PageStatisticTrack(PageType.SUBSCRIBE, "901545647342");
        mTrack.putParam("current_page", event.currentPage);
        mTrack.send();
    }

    @Override
    public void onCancel() {
        StatisticTrack mTrack = new PageStatisticTrack(PageType.SUBSCRIBE, "901545647341");
        mTrack.putParam("current_page", event.currentPage);
        mTrack.send();
    }
}
