package com.cylavik.biz_auctioncar.subscription;

class CountdownTask implements Runnable {
    final SubscribeFragment fragment;

    CountdownTask(SubscribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.tickCountDown();
        // Reschedules itself every second until countdownHandler drops it.
        fragment.countdownHandler.postDelayed(this, 1000);
    }
}
