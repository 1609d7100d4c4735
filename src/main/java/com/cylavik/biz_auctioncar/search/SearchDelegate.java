package com.cylavik.biz_auctioncar.search;

import java.util.Map;

/**
 * A suggestion picked in the list: the history shows it, and the results open for it.
 */
class SearchDelegate implements SearchHintFragment.OnSearchListener {
    final SearchHintFragment fragment;

    SearchDelegate(SearchHintFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showSearchResult(String search, Map<String, String> extraParams) {
        if (fragment.searchListener != null) {
            fragment.searchListener.showSearchResult(search, extraParams);
        }
        fragment.refreshHistory();
    }
}
