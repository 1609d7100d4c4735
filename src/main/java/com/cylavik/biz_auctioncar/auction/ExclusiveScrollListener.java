package com.cylavik.biz_auctioncar.auction;

import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.android.statistics.tracking.PageType;

import java.util.HashMap;

/**
 * Page tracking info of an auction list screen: the screen's own page type, named after it.
 */
class ExclusiveScrollListener implements PageTrackable {

    final AbstractAuctionListFragment fragment;

    ExclusiveScrollListener(AbstractAuctionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public PageType getPageType() {
        return fragment.getPageType();
    }

    @Override
    public String getPageName() {
        PageType pageType = fragment.getPageType();
        return pageType != null ? pageType.name() : null;
    }

    @Override
    public HashMap getTrackParams() {
        return null;
    }
}
