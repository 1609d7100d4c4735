/*
 * Ticks the fragment's countdowns once, then reposts itself after 1000 ms on refreshHandler,
 * repeating until its callbacks are removed.
 */
package com.cylavik.biz_auctioncar.auction;

class CountdownTask implements Runnable {
    final HourlyShotFragment fragment;

    CountdownTask(HourlyShotFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public void run() {
        fragment.tickCountDown();
        fragment.refreshHandler.postDelayed(this, 1000);
    }
}
