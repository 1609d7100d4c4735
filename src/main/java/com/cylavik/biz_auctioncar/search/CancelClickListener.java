/*
 * Closes the fragment's clear-history dialog, if one exists, and leaves the stored history
 * untouched.
 */
package com.cylavik.biz_auctioncar.search;

import android.view.View;

/** Cancel of the clear-history dialog: the history stays. */
class CancelClickListener implements View.OnClickListener {
    final SearchHintFragment fragment;
    final StringBuilder words;

    CancelClickListener(SearchHintFragment fragment, StringBuilder words) {
        this.fragment = fragment;
        this.words = words;
    }

    @Override
    public void onClick(View v) {
        // The dismiss is skipped when the fragment holds no dialog.
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
        }
    }
}
