/*
 * Measuring does all the placement work. onMeasure walks the children and stores each one's offset
 * inside the padding in positions, and onLayout only applies those offsets, so it relies on the
 * measure pass before it. The fold view is taken out at the start of every measure and appended
 * again only when rows were cut. This keeps it the last child and its offset the last entry.
 */
package com.cylavik.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.ui.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays children out left to right and wraps them onto new rows. At most maxRows rows are shown;
 * children beyond them are hidden. With fold on and rows cut off, the fold view is placed at the
 * end of the last shown row (it is attached only then).
 */
public class FlowLayout extends ViewGroup {
    private final int childSpacing;
    private final int rowSpacing;
    private int maxRows = Integer.MAX_VALUE;
    private boolean isFold;
    private View foldView;
    /** Left/top of each laid-out child, in child order; null for a hidden child. */
    private final List<int[]> positions = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        childSpacing = DisplayUtils.dpToPx(context, 8);
        rowSpacing = DisplayUtils.dpToPx(context, 8);
    }

    public int getChildSpacing() {
        return childSpacing;
    }

    public void setMaxRows(int maxRows) {
        this.maxRows = maxRows;
        requestLayout();
    }

    public void setIsFold(boolean isFold) {
        this.isFold = isFold;
        requestLayout();
    }

    public void setFoldView(View foldView) {
        if (this.foldView != null && this.foldView.getParent() == this) {
            removeView(this.foldView);
        }
        this.foldView = foldView;
        requestLayout();
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        foldView = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (foldView != null && foldView.getParent() == this) {
            // The in-layout variant removes it without asking for another layout while measuring.
            removeViewInLayout(foldView);
        }
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // An unspecified width sets no limit, so every child goes on one row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        positions.clear();
        int rows = 0;
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        int lastShown = -1;
        boolean cut = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child, shown or not, gets a null slot, which keeps positions indexed like the
            // children.
            positions.add(null);
            // Once one child is cut, every later child stays hidden, even a narrower one that
            // would fit.
            if (child.getVisibility() == GONE || cut) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The x > 0 check lets a child wider than the row still take a row of its own. Example
            // with maxWidth 300 and spacing 8 px: children of width 100 go to x 0 and then 108;
            // the third gives 216 + 100 = 316 > 300, so it starts a new row.
            if (rows == 0 || (x > 0 && x + w > maxWidth)) {
                // With maxRows 0 even the first child is cut and no child is placed.
                if (rows == maxRows) {
                    cut = true;
                    continue;
                }
                if (rows > 0) {
                    y += rowHeight + rowSpacing;
                }
                rows++;
                x = 0;
                rowHeight = 0;
            }
            positions.set(i, new int[]{x, y});
            lastShown = i;
            x += w + childSpacing;
            // x carries a trailing spacing after each child, so that spacing is taken off for the
            // used width.
            usedWidth = Math.max(usedWidth, x - childSpacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        if (cut && isFold && foldView != null) {
            addViewInLayout(foldView, -1, generateDefaultLayoutParams(), true);
            measureChild(foldView, widthMeasureSpec, heightMeasureSpec);
            int foldWidth = foldView.getMeasuredWidth();
            // Children at the end of the last row give way until the fold view fits there.
            while (lastShown >= 0 && positions.get(lastShown)[1] == y && x + foldWidth > maxWidth
                    && positions.get(lastShown)[0] > 0) {
                // Example: maxWidth 300, last-row children at 0 and 108 (both 100 wide), so x is
                // 216; a fold view 120 wide gives 336 > 300. The child at 108 is dropped and x
                // becomes 108, where 228 fits. The row's first child is never dropped, so a wide
                // fold view can overflow.
                x = positions.get(lastShown)[0];
                positions.set(lastShown, null);
                do {
                    lastShown--;
                } while (lastShown >= 0 && positions.get(lastShown) == null);
            }
            // This entry lands at the fold view's child index, since the fold view was added last.
            positions.add(new int[]{x, y});
            usedWidth = Math.max(usedWidth, x + foldWidth);
            rowHeight = Math.max(rowHeight, foldView.getMeasuredHeight());
        }
        int height = getPaddingTop() + getPaddingBottom() + (rows > 0 ? y + rowHeight : 0);
        int width = usedWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children added since the last measure have no entry yet and are treated as hidden.
            int[] pos = i < positions.size() ? positions.get(i) : null;
            if (pos == null) {
                // Hidden and cut children get a zero-size box, so nothing of them shows.
                child.layout(0, 0, 0, 0);
            } else {
                int left = getPaddingLeft() + pos[0];
                int top = getPaddingTop() + pos[1];
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
    }
}
