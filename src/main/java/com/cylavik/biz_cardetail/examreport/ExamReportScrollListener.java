/*
 * Keeps the tab strip in step with user scrolling. When the list goes idle, it picks the tab from
 * the visible rows, unless the scroll was started by code. It then clears the flag, so only one
 * idle event is skipped per code-driven scroll.
 */
package com.cylavik.biz_cardetail.examreport;

import androidx.recyclerview.widget.RecyclerView;

class ExamReportScrollListener extends RecyclerView.OnScrollListener {

    ExamReportActivity activity;

    ExamReportScrollListener(ExamReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (!activity.tabClicked) {
                activity.updateTabSelection();
            }
            activity.tabClicked = false;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
