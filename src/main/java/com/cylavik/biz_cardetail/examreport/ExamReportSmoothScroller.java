/*
 * Smooth scroller for tab jumps, used by the activity. It lands the target section at the top of
 * the list and scrolls at a set speed scaled by screen density.
 */
package com.cylavik.biz_cardetail.examreport;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

class ExamReportSmoothScroller extends LinearSmoothScroller {

    ExamReportActivity activity;

    ExamReportSmoothScroller(ExamReportActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    // Aligns the target item with the start of the list.
    @Override
    protected int getVerticalSnapPreference() {
        return LinearSmoothScroller.SNAP_TO_START;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        int speed = 10;
        // Returns milliseconds per pixel despite the local name. At 480 dpi that is 10/480, about
        // 0.021 ms, so 1000 pixels take about 21 ms.
        float millisecondsPerInch = speed / (float) displayMetrics.densityDpi;
        return millisecondsPerInch;
    }
}
