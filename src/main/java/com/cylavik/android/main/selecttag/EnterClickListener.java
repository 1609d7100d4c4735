/*
 * Handles the second step's confirm button: it submits the chosen filters, sends a click
 * statistic, then asks the host activity to open the main screen.
 */
package com.cylavik.android.main.selecttag;

import android.view.View;

import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;

class EnterClickListener implements View.OnClickListener {

    final SecondStepFragment fragment;

    EnterClickListener(SecondStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.viewModel.submitFilters();
        new PageStatisticTrack(PageType.DEFAULT, "901545646136").send();

        // A detached fragment or a different host skips navigation.
        if (fragment.getActivity() instanceof SelectTagActivity) {
            ((SelectTagActivity) fragment.getActivity()).navigateToMain();
        }
    }

}
