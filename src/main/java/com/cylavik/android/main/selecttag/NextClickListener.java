/*
 * Handles the first step's Next button by sending a click statistic and, when hosted by
 * SelectTagActivity, switching to step index 1.
 */
package com.cylavik.android.main.selecttag;

import android.view.View;

import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;

class NextClickListener implements View.OnClickListener {

    final FirstStepFragment fragment;

    NextClickListener(FirstStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //控件埋点
        new PageStatisticTrack(PageType.DEFAULT, "901545646134").send();

        // getActivity returns null once the fragment is detached, so the check fails and nothing
        // happens.
        if (fragment.getActivity() instanceof SelectTagActivity) {
            ((SelectTagActivity) fragment.getActivity()).showStep(1);
        }
    }

}
