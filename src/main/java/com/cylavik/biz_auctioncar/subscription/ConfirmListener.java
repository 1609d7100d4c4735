/*
 * Handles confirmation of the subscription title dialog: it marks the activity as subscribed,
 * sends the entered title for this group, and watches the reply with ConfirmResponseObserver.
 */
package com.cylavik.biz_auctioncar.subscription;

import com.cylavik.biz_auctioncar.subscription.ui.SubscribeTitleDialog;

class ConfirmListener implements SubscribeTitleDialog.OnConfirmListener {
    final String groupId;
    final SubscribeActivity activity;

    ConfirmListener(SubscribeActivity activity, String groupId) {
        this.activity = activity;
        this.groupId = groupId;
    }

    @Override
    public void onConfirm(String title) {
        // The flag is set before the request so that DismissListener, when the dialog closes, only
        // clears it instead of posting the delayed not-subscribed notice.
        activity.subscribed = true;
        activity.repository.updateGroupTitle(groupId, title).observe(activity, new ConfirmResponseObserver(this));
    }
}
