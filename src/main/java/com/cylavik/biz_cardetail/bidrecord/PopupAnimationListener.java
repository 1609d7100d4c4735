/*
 * Finishes a popup's animated dismiss. When the exit animation ends, it posts superDismiss to the
 * content view, so the removal runs on a later pass of the message loop rather than inside the
 * animation callback.
 */
package com.cylavik.biz_cardetail.bidrecord;

import android.view.animation.Animation;

/**
 * popup的动画监听
 */
class PopupAnimationListener implements Animation.AnimationListener {
    final BidRecordPopup popup;

    PopupAnimationListener(BidRecordPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        popup.getContentView().post(() -> popup.superDismiss());
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
