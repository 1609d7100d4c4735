package com.cylavik.biz_auctioncar.auction;

import android.view.View;

import com.cylavik.android.statistics.tracking.PageType;

/**
 * The "auction" tab of the auction screen: the any-time auction list with its header bar.
 */
public class AuctionFragment extends AbstractAuctionListFragment {

    @Override
    protected void bindHeaderView(View headerView) {
    }

    @Override
    protected PageType getPageType() {
        return PageType.AUCTION;
    }
}
