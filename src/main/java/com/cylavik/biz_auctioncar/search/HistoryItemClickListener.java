package com.cylavik.biz_auctioncar.search;

import com.cylavik.biz_common.base.FilterLabelAdapter;
import com.cylavik.cspsdk.model.SearchHistory;

/** A history word tapped: it moves to the front of the history and its results open. */
class HistoryItemClickListener implements FilterLabelAdapter.FilterSelectListener<SearchHistory> {
    final SearchHintFragment fragment;

    HistoryItemClickListener(SearchHintFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(SearchHistory history) {
        fragment.viewModel.saveHistory(history.getHistory());
        fragment.refreshHistory();
        if (fragment.searchListener != null) {
            fragment.searchListener.showSearchResult(history.getHistory(), null);
        }
    }
}
