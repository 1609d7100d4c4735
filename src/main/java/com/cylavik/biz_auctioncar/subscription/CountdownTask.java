package com.cylavik.biz_auctioncar.subscription;

class CountdownTask implements Runnable {
    final SubscribeFragment fragment;

    CountdownTask(SubscribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.tickCountDown();
        // Reschedules itself every second until handler3 drops it.
        fragment.handler3.postDelayed(this, 1000);
    }
}
