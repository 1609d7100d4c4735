/*
 * Range callback that RangeViewHolder passes to RangeBarBinder; it keeps the holder and ignores
 * range changes.
 */
package com.cylavik.biz_auctioncar.subscription.ui.holder;

import app.brand.popup.RangeBarBinder;

class RangeChangeListener implements RangeBarBinder.RangeCallback {

    final RangeViewHolder holder;

    RangeChangeListener(RangeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onRangeChanged() { }
}
