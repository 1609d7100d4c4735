/*
 * Computes per-item offsets for a vertical grid with a single spacing value used both horizontally
 * and vertically. It ignores the leading header and trailing footer positions. Column offsets are
 * split so that adjacent cells together contribute exactly one spacing. includeEdge decides
 * whether the outer borders and the first row's top also get spacing. Each item counted is assumed
 * to take one span.
 */
package com.torsavex.wuxian.saas.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final int headerCount;
    private final int footerCount;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int headerCount, int footerCount, int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.headerCount = headerCount;
        this.footerCount = footerCount;
        this.includeEdge = includeEdge;
    }

    /**
     * This constructor treats every adapter position as a grid cell, since there are no headers or
     * footers.
     */
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.headerCount = 0;
        this.footerCount = 0;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); //获取item在父view中的位置
        // Positions that are outside the body range, or that have no adapter, get no offsets
        // written.
        boolean isInBound = position >= headerCount && parent.getAdapter() != null && position < parent.getAdapter().getItemCount() - footerCount;
        if (!isInBound) {
            return;
        }

        // Example with headerCount 1 and spanCount 4: position 6 is body index 5, which is column
        // 1.
        int column = (position - headerCount) % spanCount; //第几项

        if (includeEdge) {
            // With spanCount 4 and spacing 20, column 1 gets left 15 and right 10. Column 0 gives
            // right 5, so the gap between them is 5+15 = 20.
            outRect.left = spacing - column * spacing / spanCount; //左边距 = spacing * (spanCount - column) / spanCount
            outRect.right = (column + 1) * spacing / spanCount; //右边距 = spacing * (column + 1) / spanCount
            // Only the first body row gets a top edge. Later rows rely on the bottom spacing of
            // the row above.
            if (position - headerCount < spanCount) { //top
                outRect.top = spacing;
            }
            outRect.bottom = spacing; //每项底部间距 = spacing
        } else {
            outRect.left = column * spacing / spanCount; //每项左边距 = spacing * column / spanCount
            // With spanCount 4 and spacing 20, column 3 gets left 15 and right 0, so the outer
            // edge stays flush.
            outRect.right = spacing - (column + 1) * spacing / spanCount; //每项右边距 = spacing - (column + 1) * spacing / spanCount
            if (position - headerCount >= spanCount) {
                outRect.top = spacing; // item top
            }
        }

    }
}
