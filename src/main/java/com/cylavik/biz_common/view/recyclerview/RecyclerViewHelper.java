/*
 * Tracks which items of a RecyclerView are on screen and which way it was last scrolled, by
 * listening to scroll events. The constructor classifies the layout manager once and registers the
 * scroll listener only for the three known layout kinds. onScrolled then refreshes the first and
 * last visible positions and the direction flags, which callers read from the public fields or
 * through isAtEnd. Nothing changes until a scroll event arrives, so before the first one both
 * positions are 0 and both flags false.
 */
package com.cylavik.biz_common.view.recyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.torsavex.awesome.utils.android.DensityUtil;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RecyclerViewHelper {
    public final RecyclerView recyclerView;
    public final RecyclerView.Adapter adapter;

    /**
     * Minimum vertical scroll per event, in pixels, before the direction flags change; the value
     * is 4dp passed through DensityUtil.dp2px.
     */
    public int scrollThreshold = DensityUtil.dp2px(4.0F);
    /**
     * Refreshed on each onScrolled; for staggered grids this is the smallest first position across
     * all spans.
     */
    public int firstVisiblePosition;
    public int lastVisiblePosition;
    public boolean scrollDown = false;
    public boolean scrollUp = false;

    public String layoutType;
    public final RecyclerView.LayoutManager layoutManager;
    /**
     * Per-span buffers for staggered grids, sized to the span count on the first scroll and reused
     * after that.
     */
    public int[] firstVisiblePositions;
    public int[] lastVisiblePositions;

    public RecyclerViewHelper(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.Adapter
            adapter) {
        AppMethodBeat.i(65048);
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        // Read only here, so a layout manager set on the RecyclerView later is not picked up.
        layoutManager = recyclerView.getLayoutManager();
        if (layoutType == null) {
            if (layoutManager instanceof LinearLayoutManager) {
                layoutType = "LINEAR_LAYOUT";
            } else if (layoutManager instanceof GridLayoutManager) {
                layoutType = "GRID_LAYOUT";
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                layoutType = "STAGGERED_GRID_LAYOUT";
            } else {
                // Any other layout manager leaves layoutType null and the listener unregistered,
                // so the positions and flags keep their defaults.
                AppMethodBeat.o(65048);
                return;
            }
        }
        recyclerView.addOnScrollListener(scrollListener);
        AppMethodBeat.o(65048);
    }

    public static abstract class ScrollStateCallback {}

    public boolean isAtEnd() {
        AppMethodBeat.i(65053);
        // True once the last visible item is the final one: with 10 items and lastVisiblePosition
        // 9, 10 >= 10 holds. An empty adapter also counts as at the end.
        boolean isAtEnd = lastVisiblePosition + 1 >= adapter.getItemCount();
        AppMethodBeat.o(65053);
        return isAtEnd;
    }

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView
            .OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            AppMethodBeat.i(65027);
            AppMethodBeat.o(65027);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            AppMethodBeat.i(65037);
            // layoutType is non-null here, because the listener is registered only after it has
            // been set.
            switch (layoutType) {
                case "LINEAR_LAYOUT":
                    firstVisiblePosition = ((LinearLayoutManager) layoutManager)
                            .findFirstVisibleItemPosition();
                    lastVisiblePosition = ((LinearLayoutManager) layoutManager)
                            .findLastVisibleItemPosition();
                    break;

                case "GRID_LAYOUT":
                    firstVisiblePosition = ((GridLayoutManager) layoutManager)
                            .findFirstVisibleItemPosition();
                    lastVisiblePosition = ((GridLayoutManager) layoutManager)
                            .findLastVisibleItemPosition();
                    break;

                case "STAGGERED_GRID_LAYOUT":
                    StaggeredGridLayoutManager layoutManager1 =
                            (StaggeredGridLayoutManager) layoutManager;
                    if (firstVisiblePositions == null) {
                        firstVisiblePositions = new int[layoutManager1.getSpanCount()];
                    }
                    if (lastVisiblePositions == null) {
                        lastVisiblePositions = new int[layoutManager1.getSpanCount()];
                    }
                    // Each span reports its own first and last items, so the overall first is the
                    // minimum and the overall last is the maximum.
                    layoutManager1.findFirstVisibleItemPositions(firstVisiblePositions);
                    firstVisiblePosition = findMinPosition(firstVisiblePositions);
                    layoutManager1.findLastVisibleItemPositions(lastVisiblePositions);
                    lastVisiblePosition = findMaxPosition(lastVisiblePositions);
                    break;
            }

            // Scrolls at or under the threshold leave both flags as they were, so small jitter
            // does not flip direction. With a 12px threshold, dy 10 changes nothing and dy -20
            // sets scrollUp and clears scrollDown.
            if (Math.abs(dy) > scrollThreshold) {
                scrollDown = dy > 0;
                scrollUp = dy < 0;
            }

            AppMethodBeat.o(65037);
        }
    };

    /**
     * Reads positions[0], so the array must hold at least one value; {5, -1, 3} gives 5.
     */
    public final int findMaxPosition(int[] positions) {
        int maxPosition = positions[0];
        int length = positions.length;

        for (int index = 0; index < length; ++index) {
            int position = positions[index];
            if (position > maxPosition) {
                maxPosition = position;
            }
        }
        return maxPosition;
    }

    private int findMinPosition(int[] positions) {
        // A span with no visible item reports NO_POSITION, which is skipped.
        int minPosition = findMaxPosition(positions);
        for (int position : positions) {
            if (position != RecyclerView.NO_POSITION && position < minPosition) {
                minPosition = position;
            }
        }
        return minPosition;
    }
}
