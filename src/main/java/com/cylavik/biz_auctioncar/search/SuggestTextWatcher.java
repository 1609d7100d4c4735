package com.cylavik.biz_auctioncar.search;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Input of the search bar: with text, the car names that match it replace the history and hot tags;
 * with none, they show again.
 */
class SuggestTextWatcher implements TextWatcher {
    final SearchHintFragment fragment;

    SuggestTextWatcher(SearchHintFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString().trim();
        fragment.viewModel.historyVisible.set(text.isEmpty());
        fragment.recommendAdapter.setKeyword(text);
        fragment.recommendAdapter.setItems(CarSearchDatabase.getInstance().search(text));
    }
}
