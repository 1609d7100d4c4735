/*
 * Lays out image items for a RecyclerView in full-width rows and three-column rows, and scrolls
 * vertically only. On the first layout pass layoutAllItems computes a rectangle for every item in
 * content coordinates from the types given by ItemTypeProvider, measuring one sample view per row
 * kind. scrollOffset then tracks how far the content is scrolled. onLayoutChildren fills the
 * viewport from the top, and scrollVerticallyBy clamps each scroll, recycles children that leave
 * the viewport and adds the items that enter it.
 */
package com.cylavik.biz_cardetail.picbrowser;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PictureBrowserLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    /**
     * Pixels between the content top and the viewport top, kept between 0 and totalHeight minus
     * the available height by scrollVerticallyBy.
     */
    private int scrollOffset;
    /**
     * Sum of row heights, raised to at least the available height so the scroll range is never
     * negative.
     */
    private int totalHeight = 0;
    /**
     * One rectangle per adapter position in content coordinates. It is null until the first
     * layout, and once set, onLayoutChildren never recomputes it.
     */
    private List<Rect> itemRects;
    private ItemTypeProvider itemTypeProvider;
    private int horizontalMargin;
    private int gap;

    /**
     * Returns the cell kind for each position, which decides that item's rectangle in
     * layoutAllItems.
     */
    public interface ItemTypeProvider {
        int getItemType(int index);
    }

    public PictureBrowserLayoutManager(PictureBrowserLayoutManager.ItemTypeProvider itemTypeProvider, int horizontalMargin, int gap) {
        this.itemTypeProvider = itemTypeProvider;
        this.horizontalMargin = horizontalMargin;
        this.gap = gap;
    }

    private int getAvailableHeight() {
        return getHeight() - getPaddingBottom() - getPaddingTop();
    }

    private Rect getViewportRect() {
        return getRectAt(0);
    }

    /**
     * Attaches and measures the view only to learn its height; the later
     * detachAndScrapAttachedViews in onLayoutChildren scraps it. The result is the decorated
     * measured height with the bottom decoration height added.
     */
    private int measureAndLayoutItem(RecyclerView.Recycler recycler, int i) {
        View view = recycler.getViewForPosition(i);
        addView(view);
        measureChildWithMargins(view, 0, 0);
        return getDecoratedMeasuredHeight(view) + getBottomDecorationHeight(view);
    }

    private void layoutAllItems(RecyclerView.Recycler recycler) {
        // Width comes from the device display, not this view, so full-width rows span the screen
        // width.
        int availableWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        // width of one column in a three-column row
        int receivedCount = (availableWidth - horizontalMargin * 2 - gap * 2) / 3;
        itemRects = new ArrayList<>();
        int lastItemHeight = 0;
        // One cached height per row kind: only the first item of a kind is measured, and every
        // later item of that kind reuses that height.
        int receivedWidth3Height = -1;
        int receivedWidth1Height = -1;
        int receivedWidth2Height = -1;
        for (int i = 0; i < getItemCount(); i++) {
            int type = itemTypeProvider.getItemType(i);
            // -1 and 0: full-width items; 1, 2, 3: first, second and third column of a row
            switch (type) {
                case -1: {
                    // A new row starts below the previous one, so the previous row's height is
                    // added before this row's top is taken.
                    totalHeight += lastItemHeight;
                    if (receivedWidth3Height <= 0) {
                        receivedWidth3Height = measureAndLayoutItem(recycler, i);
                    }
                    itemRects.add(new Rect(0, totalHeight, availableWidth, totalHeight + receivedWidth3Height));
                    lastItemHeight = receivedWidth3Height;
                    break;
                }
                case 0: {
                    totalHeight += lastItemHeight;
                    if (receivedWidth1Height <= 0) {
                        receivedWidth1Height = measureAndLayoutItem(recycler, i);
                    }
                    itemRects.add(new Rect(0, totalHeight, availableWidth, totalHeight + receivedWidth1Height));
                    lastItemHeight = receivedWidth1Height;
                    break;
                }
                case 1: {
                    totalHeight += lastItemHeight;
                    if (receivedWidth2Height <= 0) {
                        receivedWidth2Height = measureAndLayoutItem(recycler, i);
                    }
                    itemRects.add(new Rect(horizontalMargin, totalHeight, horizontalMargin + receivedCount, totalHeight + receivedWidth2Height));
                    lastItemHeight = receivedWidth2Height;
                    break;
                }
                case 2: {
                    // Second and third columns do not advance totalHeight, so they share the top
                    // and the height of the preceding column-1 item.
                    itemRects.add(new Rect(horizontalMargin + receivedCount + gap, totalHeight, horizontalMargin + receivedCount * 2 + gap, totalHeight + receivedWidth2Height));
                    lastItemHeight = receivedWidth2Height;
                    break;
                }
                case 3: {
                    itemRects.add(new Rect(horizontalMargin + receivedCount * 2 + gap * 2, totalHeight, horizontalMargin + receivedCount * 3 + gap * 2, totalHeight + receivedWidth2Height));
                    lastItemHeight = receivedWidth2Height;
                    break;
                }
                default:
                    break;
            }
        }
        // Adds the last row's height, then lifts the total to the viewport height so short content
        // gets a zero scroll range.
        totalHeight += lastItemHeight;
        totalHeight = Math.max(totalHeight, getAvailableHeight());
    }

    // get rect of RecyclerView with scrollOffset/dy applied
    private Rect getRectAt(int dy) {
        return new Rect(getPaddingLeft(), getPaddingTop() + scrollOffset + dy,
            getWidth() + getPaddingRight(), getAvailableHeight() + scrollOffset + dy);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // avoid scrolling outside bounds
        if (scrollOffset + dy < 0) {
            // Scrolling up past the top is cut so the offset lands exactly on 0.
            dy = -scrollOffset;
        } else if (scrollOffset + dy > totalHeight - getAvailableHeight()) {
            // With totalHeight 3000, available height 1000, scrollOffset 1900 and dy 300, the
            // limit is 2000, so dy becomes 100.
            dy = totalHeight - getAvailableHeight() - scrollOffset;
        }

        // remove/recycle off screen views
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (dy > 0) {
                // A child is dropped when its bottom, shifted up by dy, would lie above the top
                // edge. When scrolling up, it is dropped when its top would fall below the bottom
                // padding edge.
                if (getDecoratedBottom(child) - dy < 0) {
                    removeAndRecycleView(child, recycler);
                }
            } else if (dy < 0) {
                if (getDecoratedTop(child) - dy > getHeight() - getPaddingBottom()) {
                    removeAndRecycleView(child, recycler);
                }
            }
        }

        // re-layout other views
        Rect viewportRect = getRectAt(dy);
        // A dy of 0 takes the forward branch, which still fills any gap after the last child.
        if (dy >= 0) {
            View lastView = getChildAt(getChildCount() - 1);
            int startIndex = lastView == null ? 0 : getPosition(lastView) + 1; // index of next view
            for (int i = startIndex; i < getItemCount(); i++) {
                Rect rect = itemRects.get(i);
                if (Rect.intersects(viewportRect, rect)) {
                    View view = recycler.getViewForPosition(i);
                    addView(view);
                    measureChildWithMargins(view, 0, 0);
                    // Positions use the offset before this scroll; offsetChildrenVertical below
                    // then moves new and old children together by -dy.
                    layoutDecoratedWithMargins(view, rect.left, rect.top - scrollOffset, rect.right, rect.bottom - scrollOffset);
                } else {
                    // With an attached child, the first item outside the viewport ends the scan;
                    // with none, every later item is checked.
                    if (lastView != null) {
                        break;
                    }
                }
            }
        } else {
            View firstView = getChildAt(0);
            int startIndex = firstView == null ? getItemCount() - 1 : getPosition(firstView) - 1; // index of previous view
            for (int i = startIndex; i >= 0; i--) {
                Rect rect = itemRects.get(i);
                if (Rect.intersects(viewportRect, rect)) {
                    View view = recycler.getViewForPosition(i);
                    // Inserted at index 0 so children stay in adapter order, which the first-child
                    // and last-child lookups rely on.
                    addView(view, 0);
                    measureChildWithMargins(view, 0, 0);
                    layoutDecoratedWithMargins(view, rect.left, rect.top - scrollOffset, rect.right, rect.bottom - scrollOffset);
                } else {
                    if (firstView != null) {
                        break;
                    }
                }
            }
        }

        scrollOffset += dy;
        offsetChildrenVertical(-dy);
        return dy;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            return;
        }
        // A pre-layout pass with no children has nothing to track and is skipped.
        if (getChildCount() == 0 && state.isPreLayout()) {
            return;
        }

        // Rectangles are computed once; later passes return here without recomputing them or
        // relaying children.
        if (itemRects != null) {
            return;
        }
        layoutAllItems(recycler);

        detachAndScrapAttachedViews(recycler);
        // The initial fill uses the untranslated rectangles because scrollOffset is still 0. It
        // stops at the first item outside the viewport, since rectangle tops never decrease with
        // position.
        Rect viewportRect = getViewportRect();
        for (int i = 0; i < getItemCount(); i++) {
            Rect rect = itemRects.get(i);

            if (!Rect.intersects(viewportRect, rect)) {
                break;
            }
            // Get view from the recycler
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            // add view to layout
            layoutDecoratedWithMargins(view, rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Out-of-range positions are ignored.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        RecyclerView.SmoothScroller smoothScroller = new SlowSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (getChildCount() == 0) {
            return null;
        }

        int firstChildPos = getPosition(getChildAt(0));
        // Vertical only: -1 moves toward earlier items when the target lies before the first
        // attached child, and 1 otherwise.
        int direction = targetPosition < firstChildPos ? -1 : 1;
        return new PointF(0, direction);
    }

    public static class SlowSmoothScroller extends LinearSmoothScroller {
        public SlowSmoothScroller(Context context) {
            super(context);
        }
        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // This value is milliseconds per pixel, so dividing by 1.5 gives each pixel two thirds
            // of the default scroll time.
            return super.calculateSpeedPerPixel(displayMetrics) / 1.5f;
        }

        @Override
        public int getVerticalSnapPreference() {
            // Aligns the target item's top with the top of the list.
            return LinearSmoothScroller.SNAP_TO_START;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }
}
