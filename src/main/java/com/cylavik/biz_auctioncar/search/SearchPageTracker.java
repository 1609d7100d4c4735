/*
 * Identifies the search page to statistics tracking as PageType.SEARCH and uses the enum's name as
 * the page name. getTrackParams returns null, so no extra parameters are supplied. The
 * SearchFragment it holds is stored but not read here.
 */
package com.cylavik.biz_auctioncar.search;

import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.android.statistics.tracking.PageType;

import java.util.HashMap;

class SearchPageTracker implements PageTrackable {

    final SearchFragment fragment;

    SearchPageTracker(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getPageName() {
        return PageType.SEARCH.name();
    }

    @Override
    public PageType getPageType() {
        return PageType.SEARCH;
    }

    @Override
    public HashMap getTrackParams() {
        return null;
    }
}
