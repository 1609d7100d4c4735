/*
 * Passes each scroll-state change of the error-image list to FullReportBinder.syncSelectedTab. The
 * one change after a tab click sets tabClicked is skipped, and the flag is cleared on every
 * change.
 */
package com.cylavik.biz_cardetail.main.delegate;

import androidx.recyclerview.widget.RecyclerView;

class ExamScrollListener extends RecyclerView.OnScrollListener {
    final FullReportBinder owner;

    ExamScrollListener(FullReportBinder binder) {
        super();
        owner = binder;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (!owner.tabClicked) {
            owner.syncSelectedTab(recyclerView, newState);
        }
        owner.tabClicked = false;
    }
}
