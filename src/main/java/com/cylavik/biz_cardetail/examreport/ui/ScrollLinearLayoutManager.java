/*
 * A horizontal-capable LinearLayoutManager whose smooth scrolls run through SpeedSmoothScroller.
 * The scroller reads scrollSpeedFactor from this manager to set the scroll pace.
 */
package com.cylavik.biz_cardetail.examreport.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollLinearLayoutManager extends LinearLayoutManager {
    /**
     * Read by SpeedSmoothScroller as the milliseconds per dp scrolled.
     */
    float scrollSpeedFactor = 1.3f;
    private Context context;

    public ScrollLinearLayoutManager(Context c) {
        super(c);
        this.context = c;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is created for each request, and it targets the given adapter position.
        RecyclerView.SmoothScroller smoothScroller = new SpeedSmoothScroller(this, recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
