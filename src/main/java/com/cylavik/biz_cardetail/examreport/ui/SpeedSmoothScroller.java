/*
 * A LinearSmoothScroller that gets its direction vector and its pace from the
 * ScrollLinearLayoutManager that created it.
 */
package com.cylavik.biz_cardetail.examreport.ui;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

class SpeedSmoothScroller extends LinearSmoothScroller {
    final ScrollLinearLayoutManager layoutManager;

    SpeedSmoothScroller(ScrollLinearLayoutManager layoutManager, Context recyclerView) {
        super(recyclerView);
        this.layoutManager = layoutManager;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return layoutManager.computeScrollVectorForPosition(targetPosition);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Divides the factor by screen density to get milliseconds per pixel. For example, 1.3 at
        // density 3 gives about 0.43ms per pixel, so a larger factor means a slower scroll.
        return (layoutManager.scrollSpeedFactor / displayMetrics.density);
    }
}
