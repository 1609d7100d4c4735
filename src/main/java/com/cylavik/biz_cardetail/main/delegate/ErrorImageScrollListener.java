/*
 * Records in categoryBinder.category.curErrorImgIdx the first fully visible item position, only
 * when the list's scroll state becomes idle.
 */
package com.cylavik.biz_cardetail.main.delegate;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class ErrorImageScrollListener extends RecyclerView.OnScrollListener {
    final CategoryBinder categoryBinder;

    ErrorImageScrollListener(CategoryBinder categoryBinder) {
        this.categoryBinder = categoryBinder;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        // Assumes a LinearLayoutManager. If no item is fully visible, the stored index is
        // RecyclerView.NO_POSITION (-1).
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        categoryBinder.category.curErrorImgIdx = layoutManager.findFirstCompletelyVisibleItemPosition();
    }
}
