/*
 * Span helpers for adapters that wrap an inner adapter. attachAdapter forwards the attach call to
 * the inner adapter, then replaces a GridLayoutManager's span lookup with one that asks the
 * callback, passing it the previous lookup to fall back on. makeFullSpan covers staggered grids,
 * where full width is set per item through layout params.
 */
package com.cylavik.liveshow.base.recyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Span helpers for wrapper adapters: full-width header and footer rows in grid and staggered layouts.
 */
public class WrapperUtils {

    public interface SpanSizeCallback {
        /**
         * For example, the callback can return layoutManager.getSpanCount() for a header row so it
         * fills the row, and oldLookup.getSpanSize(position) for every other row.
         */
        int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position);
    }

    public static void attachAdapter(RecyclerView.Adapter innerAdapter, RecyclerView recyclerView, final SpanSizeCallback callback) {
        // The inner adapter is attached first, so any span lookup it installs becomes the
        // oldLookup passed on below.
        innerAdapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // Captured before it is replaced, so the callback can still defer to it.
            final GridLayoutManager.SpanSizeLookup oldLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return callback.getSpanSize(gridLayoutManager, oldLookup, position);
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    public static void makeFullSpan(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Only staggered layout params are changed. Grid and linear rows are left alone, since
        // grids get their spans from the lookup above.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }
}
