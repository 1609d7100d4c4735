/*
 * Ticks SubscribeDetailActivity's countdown once and reposts itself on activity.handler one second
 * later. It keeps repeating until that handler drops its callbacks.
 */
package com.cylavik.biz_auctioncar.subscription;

class SubscribeDetailTimerTask implements Runnable {
    final SubscribeDetailActivity activity;

    SubscribeDetailTimerTask(SubscribeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.tickCountDown();
        activity.handler.postDelayed(this, 1000);
    }
}
