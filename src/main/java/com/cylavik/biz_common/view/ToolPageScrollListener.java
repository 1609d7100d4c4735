/*
 * Moves the page dots when scrolling stops. On each state change it asks the tool view's snap
 * helper for the snapped page, and once idle it passes that position to updatePointSelection,
 * unless it equals the page last reported.
 */
package com.cylavik.biz_common.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 页码滚动更新 俩点
 */
class ToolPageScrollListener extends RecyclerView.OnScrollListener {

    final SupportRvMoreToolView toolView;

    /**
     * Starting at -1 makes the first idle state always update the dots, even on page 0.
     */
    int lastPage = -1;

    ToolPageScrollListener(SupportRvMoreToolView toolView) {
        this.toolView = toolView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        // Needs snapHelper to be non-null, which setTools ensures before it registers this
        // listener.
        View centerView = toolView.snapHelper.findSnapView(layoutManager);
        // When no view is snapped, the position falls back to 0, which selects the first dot.
        int currentPosition = 0;
        if (centerView != null) {
            currentPosition = layoutManager.getPosition(centerView);
        }

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            //滚动了
            if (lastPage != currentPosition) {
                lastPage = currentPosition;
                toolView.updatePointSelection(currentPosition);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
