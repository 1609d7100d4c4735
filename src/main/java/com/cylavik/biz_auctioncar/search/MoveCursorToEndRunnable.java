package com.cylavik.biz_auctioncar.search;

import android.widget.EditText;

/** Puts the cursor after the text of the search bar. */
class MoveCursorToEndRunnable implements Runnable {
    final SearchHintFragment fragment;

    MoveCursorToEndRunnable(SearchHintFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        EditText edit = fragment.binding.searchHeader.searchView.editText;
        edit.setSelection(edit.getText().length());
    }
}
