/*
 * Requests the next page of the home list when scrolling settles near the end. Every scroll state
 * change also re-evaluates staggered-grid span assignments.
 */
package com.cylavik.android.main.home;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import ui.layout.LayoutManagerHolder;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    final HomeFragment owner;

    final RecyclerView.LayoutManager layoutManager;

    final LayoutManagerHolder pagination;


    LoadMoreScrollListener(HomeFragment owner, RecyclerView.LayoutManager layoutManager, LayoutManagerHolder keeper) {
        this.owner = owner;
        this.layoutManager = layoutManager;
        this.pagination = keeper;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Span assignments are invalidated on every state change, not only when idle, so staggered
        // items can be laid out again after any scroll.
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            ((StaggeredGridLayoutManager) layoutManager).invalidateSpanAssignments();
        }
        // This only runs when scrolling has stopped and the list model reports idle, so a fling or
        // a pending load does not fire another request.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && owner.homeListModel.isIdle()) {
            int visibleItemCount = pagination.getItemCount();
            int firstVisibleItem = pagination.getFirstVisiblePosition();
            // A first visible position of 0 means the list is at the top, which never triggers
            // paging even on a short list.
            if (visibleItemCount > 0 && firstVisibleItem > 0) {
                // near the end of the list: load the next page
                if (visibleItemCount - firstVisibleItem < 5) {
                    // The refreshing flag is set before the request is issued.
                    owner.homeListModel.refreshing = true;
                    owner.requestList(owner.homeListModel.pageNumber + 1);
                }
            }
        }
    }

}
