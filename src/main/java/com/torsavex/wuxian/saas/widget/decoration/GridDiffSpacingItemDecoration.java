/*
 * Computes per-item offsets for a vertical grid, using separate horizontal (hSpacing) and vertical
 * (vSpacing) gaps. It skips a run of leading header and trailing footer positions. Column offsets
 * are split so that each pair of neighbouring cells adds up to one full hSpacing. includeEdge
 * chooses between padding the outer borders and leaving them flush. Every counted item is assumed
 * to occupy exactly one span.
 */
package com.torsavex.wuxian.saas.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * spanCount must be nonzero, because getItemOffsets takes a modulo by it.
 */
public class GridDiffSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int vSpacing;
    private final int hSpacing;
    private final int headerCount;
    private final int footerCount;
    private final boolean includeEdge;

    public GridDiffSpacingItemDecoration(int headerCount, int footerCount, int spanCount, int vSpacing, int hSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.vSpacing = vSpacing;
        this.hSpacing = hSpacing;
        this.headerCount = headerCount;
        this.footerCount = footerCount;
        this.includeEdge = includeEdge;
    }

    public GridDiffSpacingItemDecoration(int spanCount, int vSpacing, int hSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.vSpacing = vSpacing;
        this.hSpacing = hSpacing;
        this.headerCount = 0;
        this.footerCount = 0;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); //获取item在父view中的位置
        // Headers, footers, a missing adapter and a -1 (no position) all fail this check, so their
        // outRect is left unchanged.
        boolean isInBound = position >= headerCount && parent.getAdapter() != null && position < parent.getAdapter().getItemCount() - footerCount;
        if (!isInBound) {
            return;
        }

        // Position is counted from the first non-header item, so with two headers, position 5 with
        // spanCount 3 falls in column 0.
        int column = (position - headerCount) % spanCount; //第几项

        if (includeEdge) {
            // Example with spanCount 3 and hSpacing 30: columns 0, 1 and 2 get left/right 30/10,
            // 20/20 and 10/30. Each inner gap is then 10+20 = 30, and each outer edge is 30.
            outRect.left = hSpacing - column * hSpacing / spanCount; //左边距 = spacing * (spanCount - column) / spanCount
            outRect.right = (column + 1) * hSpacing / spanCount; //右边距 = spacing * (column + 1) / spanCount
            if (position - headerCount < spanCount) { //top
                outRect.top = vSpacing;
            }
            outRect.bottom = vSpacing; //每项底部间距 = spacing
        } else {
            // Example with spanCount 3 and hSpacing 30: columns get left/right 0/20, 10/10 and
            // 20/0. The outer edges are flush and each inner gap is 30. Integer division may lose
            // a pixel when hSpacing is not a multiple of spanCount.
            outRect.left = column * hSpacing / spanCount; //每项左边距 = spacing * column / spanCount
            outRect.right = hSpacing - (column + 1) * hSpacing / spanCount; //每项右边距 = spacing - (column + 1) * spacing / spanCount
            // Only rows after the first get a top gap, and this mode never sets a bottom gap.
            if (position - headerCount >= spanCount) {
                outRect.top = vSpacing; // item top
            }
        }

    }
}
