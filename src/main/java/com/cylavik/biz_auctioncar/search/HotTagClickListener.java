package com.cylavik.biz_auctioncar.search;

import android.text.TextUtils;

import com.cylavik.biz_common.base.FilterLabelAdapter;
import com.cylavik.cspsdk.model.gson.SearchHotTagModel;

/** A hot tag tapped: its word joins the history and the results of its query open. */
class HotTagClickListener implements FilterLabelAdapter.FilterSelectListener<SearchHotTagModel.HotTag> {
    final SearchHintFragment fragment;

    HotTagClickListener(SearchHintFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(SearchHotTagModel.HotTag tag) {
        fragment.viewModel.saveHistory(tag.word);
        fragment.refreshHistory();
        if (fragment.searchListener != null) {
            fragment.searchListener.showSearchResult(TextUtils.isEmpty(tag.query) ? tag.word : tag.query, null);
        }
    }
}
