package com.cylavik.biz_cardetail.main.ui;

import android.content.Context;
import android.support.v4.view.MarginLayoutParamsCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays visible children in one row. In onLayout, the first child that does not fit is skipped
 * along with every child after it.
 */
public class SingleLineLayout extends ViewGroup {
    private int itemSpacing;

    public SingleLineLayout(Context context) {
        this(context, null);
    }

    public SingleLineLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleLineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int maxWidth = 0;
        int maxHeight = 0;
        // With no visible children the result is width 0 and height paddingTop only.
        int cursor = getPaddingStart();
        maxHeight += getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() != View.GONE) {
                measureChild(childView, widthMeasureSpec, heightMeasureSpec);
                ViewGroup.LayoutParams lp = childView.getLayoutParams();
                int margin = 0;
                int edges = 0;
                if (lp instanceof ViewGroup.MarginLayoutParams) {
                    margin += (((MarginLayoutParams) lp).leftMargin);
                    edges += (((MarginLayoutParams) lp).rightMargin);
                }
                // This is the end of the current child without its end margin. Because cursor only
                // grows, the last visible child decides the width. For example, paddingStart 8,
                // two children 40 wide, spacing 10, paddingEnd 8 gives 56, then 106.
                maxWidth = cursor + margin
                        + childView.getMeasuredWidth() + getPaddingEnd();
                cursor += margin + edges
                        + childView.getMeasuredWidth() + itemSpacing;
                // Always update maxHeight, constrain the height with child's height and the layout's padding
                maxHeight = Math.max(maxHeight, getPaddingTop() + getPaddingBottom()
                        + childView.getMeasuredHeight());
            }
        }
        setMeasuredDimension(resolveSize(widthSize, widthMode, maxWidth),
                resolveSize(heightSize, heightMode, maxHeight));
    }

    /**
     * Resolves the final size from the measure spec and the size the children need.
     */
    private static int resolveSize(int measureSize, int measureMode, int childDesiredSize) {
        // Other mode values fall through to the spec size.
        switch (measureMode) {
            case MeasureSpec.EXACTLY:
                // nothing to do
                return measureSize;
            case MeasureSpec.AT_MOST:
                // Child cannot go beyond this initial measured width,
                // return to the smaller one and use the measured child width
                return Math.min(childDesiredSize, measureSize);
            case MeasureSpec.UNSPECIFIED:
                // Use child's size when given no constraints
                return childDesiredSize;
        }
        return measureSize;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() > 0) {

            // default, left to right
            boolean isRTLMode = ViewCompat.getLayoutDirection(this)
                    == ViewCompat.LAYOUT_DIRECTION_RTL;
            int cursor = isRTLMode ? getPaddingRight() : getPaddingLeft();
            int edge = isRTLMode ? getPaddingLeft() : getPaddingRight();
            int cursorY = getPaddingTop();
            // Calculate max display width
            int maxWidth = r - l - edge;
            View childView;
            ViewGroup.LayoutParams lp;
            for (int i = 0; i < getChildCount(); i++) {
                childView = getChildAt(i);
                if (childView.getVisibility() != View.GONE) {
                    int margin = 0;
                    int edges = 0;
                    lp = childView.getLayoutParams();
                    if (lp instanceof MarginLayoutParams) {
                        margin += MarginLayoutParamsCompat.getMarginStart(((MarginLayoutParams) lp));
                        edges += MarginLayoutParamsCompat.getMarginEnd(((MarginLayoutParams) lp));
                    }
                    // Check if current cursor position can put all the item in the layout
                    if (cursor + margin + childView.getMeasuredWidth() > maxWidth) {
                        break;
                    }
                    // In RTL the cursor is counted back from the right edge, so the items fill from the
                    // right.
                    childView.layout(isRTLMode ? (r - l) - (cursor + margin + childView.getMeasuredWidth())
                                    : cursor + margin, // start
                            cursorY, // top
                            (isRTLMode ? (r - l) - cursor - margin : cursor + margin + childView.getMeasuredWidth()),
                            cursorY + childView.getMeasuredHeight());
                    cursor += margin + edges + childView.getMeasuredWidth() + itemSpacing;
                }
            }
        }
    }
}
