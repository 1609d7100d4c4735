/*
 * Feeds search history entries into the shared label adapter, which lays them out in the given
 * FlowLayout and shows each entry's stored word.
 */
package com.cylavik.biz_auctioncar.search;

import android.content.Context;

import com.cylavik.android.view.FlowLayout;
import com.cylavik.biz_common.base.FilterLabelAdapter;
import com.cylavik.cspsdk.model.SearchHistory;

/** The searched words as single-line labels. */
class SearchHistoryAdapter extends FilterLabelAdapter<SearchHistory> {
    final SearchHintFragment fragment;

    SearchHistoryAdapter(SearchHintFragment fragment, Context context, FlowLayout flowLayout) {
        super(context, flowLayout);
        this.fragment = fragment;
    }

    @Override
    protected String getLabelText(SearchHistory history) {
        return history.getHistory();
    }

    @Override
    protected int getLabelType(SearchHistory history) {
        // Every history entry gets label type 1, so all history labels share one style, while hot
        // tags use type 2 or 3.
        return 1;
    }
}
