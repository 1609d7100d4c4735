/*
 * Periodic job: recollects car ids on the visible page, then schedules itself again after
 * refreshInterval.
 */
package com.cylavik.biz_auctioncar.auction;

class RefreshTask implements Runnable {
    final HourlyShotFragment fragment;

    RefreshTask(HourlyShotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.collectCarIds();
        fragment.scheduleRefresh();
    }
}
