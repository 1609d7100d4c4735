/*
 * Forwards each scroll-state change of the image strip to its ExamStructItem, which syncs
 * selection and tracking; scroll offsets are not used.
 */
package com.cylavik.biz_cardetail.examreport.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

class ExamScrollListener extends RecyclerView.OnScrollListener {
    final ExamStructItem structItem;

    ExamScrollListener(ExamStructItem structItem) {
        super();
        this.structItem = structItem;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // handleScrollState acts on the idle and dragging states.
        structItem.handleScrollState(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
