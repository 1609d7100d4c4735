package com.cylavik.biz_auctioncar.search;

/** Empties the search bar, so the history and hot tags show again. */
class ClearInputRunnable implements Runnable {
    final SearchHintFragment fragment;

    ClearInputRunnable(SearchHintFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.binding.searchHeader.searchView.editText.setText("");
        fragment.refreshHistory();
    }
}
