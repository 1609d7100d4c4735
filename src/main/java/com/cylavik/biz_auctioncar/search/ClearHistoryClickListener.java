/*
 * Empties the stored search history through the fragment's view model, redraws the history, closes
 * the dialog and reports the confirm tap to page statistics.
 */
package com.cylavik.biz_auctioncar.search;

import android.view.View;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.statistic.StatisticTrack;

/** Confirm of the clear-history dialog: the history is emptied. */
class ClearHistoryClickListener implements View.OnClickListener {
    final SearchHintFragment fragment;
    /**
     * Read with toString at click time, so the tracked term is whatever the builder holds when the
     * button is pressed.
     */
    final StringBuilder words;

    ClearHistoryClickListener(SearchHintFragment fragment, StringBuilder words) {
        this.fragment = fragment;
        this.words = words;
    }

    @Override
    public void onClick(View v) {
        fragment.viewModel.clearSearchHistory();
        // Runs after the clear so the redraw reads the emptied history.
        fragment.refreshHistory();
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
        }
        // The event carries the search page type, the current term and the button value confirm.
        StatisticTrack track = new PageStatisticTrack(PageType.SEARCH, "93566608");
        track.putParam("search_term", words.toString());
        track.putParam("button", "confirm");
        track.commit();
    }
}
