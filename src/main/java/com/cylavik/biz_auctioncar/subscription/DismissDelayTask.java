/*
 * Runnable posted by DismissListener that tells the activity the subscription changed to false
 * once its delay ends.
 */
package com.cylavik.biz_auctioncar.subscription;

class DismissDelayTask implements Runnable {
    final DismissListener listener;

    DismissDelayTask(DismissListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.notifySubscribeChanged(false);
    }
}
