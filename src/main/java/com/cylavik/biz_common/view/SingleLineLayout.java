/*
 * Lays out the visible children in one horizontal row, separated by itemSpacing and mirrored for
 * right-to-left layouts. The first child that would pass the width minus the end padding stops
 * placement, so it and every later child are not positioned in that pass. onMeasure finds the row
 * width from the end of the last visible child and the height from the tallest child plus vertical
 * padding. Both values are then resolved against the parent's measure specs.
 */
package com.cylavik.biz_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;

/**
 * 单行布局比较特殊
 * 超过屏幕的会被舍弃
 */
public class SingleLineLayout extends ViewGroup {

    public SingleLineLayout(Context context) {
        this(context, null);
    }

    public SingleLineLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleLineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() <= 0) {
            return;
        }

        boolean isRtl = ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL;

        //paddingLeft 和 paddingRight 是固定的爱 但是 paddingStart 和 paddingEnd
        // 会因为 lang-dir 的不同而异
        int startPadding = isRtl ? getPaddingRight() : getPaddingLeft();
        int endPadding = isRtl ? getPaddingLeft() : getPaddingRight();

        int start = startPadding;
        int top = getPaddingTop();
        // This is the right limit measured from the view's own left edge, so a child may end
        // exactly at width minus end padding.
        int layoutSpace = r - l - endPadding;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE children take no space, but INVISIBLE ones still use up width.
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams layoutParams = child.getLayoutParams();
            int leftMargin = 0;
            int rightMargin = 0;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                // These are start and end margins, so in RTL the "left" value is really the
                // right-hand margin.
                leftMargin = MarginLayoutParamsCompat.getMarginStart(marginLayoutParams);
                rightMargin = MarginLayoutParamsCompat.getMarginEnd(marginLayoutParams);
            }

            int childLeft = start + leftMargin;
            // With width 300, end padding 10, start 250 and a child 50 wide, 300 > 290 and the
            // loop stops, even if a later child would be narrow enough to fit.
            if (childLeft + child.getMeasuredWidth() > layoutSpace) {
                break;
            }
            int childRight = childLeft + child.getMeasuredWidth();
            // Despite its name, childTop is the bottom edge: top plus the measured height.
            int childTop = top + child.getMeasuredHeight();
            if (isRtl) {
                // RTL mirrors the LTR box around the full width. With width 300, childLeft 10
                // and child width 50, the child spans 240 to 290.
                child.layout(r - l - childRight, top, r - l - start - leftMargin, childTop);
            } else {
                child.layout(childLeft, top, childRight, childTop);
            }
            // Spacing is added after every placed child, including the last one, where it has no
            // effect.
            start += leftMargin + rightMargin + child.getMeasuredWidth() + itemSpacing;
        }
    }

    /**
     * UNSPECIFIED takes the content size, AT_MOST takes the smaller of content and limit, and
     * EXACTLY takes the given size. For example, AT_MOST 200 with content 126 gives 126.
     */
    private static int resolveSize(int size, int mode, int childMaxSize) {
        int result = size;
        switch (mode) {
            case MeasureSpec.UNSPECIFIED:
                result = childMaxSize;
                break;

            case MeasureSpec.AT_MOST:
                result = Math.min(childMaxSize, size);
                break;

            case MeasureSpec.EXACTLY:
                result = size;
        }
        return result;
    }

    /**
     * Measures one row. The width follows the last visible child and the height the tallest
     * one. With paddings 8, widths 40 and 60, no margins and spacing 10, the width is 126. With
     * no visible children, width is 0 and height is the top padding.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int posX = getPaddingStart();
        int posY = getPaddingTop();

        int childMaxWidth = 0;
        int childMaxHeight = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against this view's full specs, so it may be as wide as the
            // whole row no matter how much space is already used.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            LayoutParams layoutParams = child.getLayoutParams();

            int marginLeft = 0;
            int marginRight = 0;

            if (layoutParams instanceof MarginLayoutParams) {
                MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
                marginLeft += marginLayoutParams.leftMargin;
                marginRight += marginLayoutParams.rightMargin;
            }

            // This is overwritten on each pass, so the result is the right edge of the last
            // visible child plus end padding; the trailing itemSpacing is not counted.
            childMaxWidth = posX + marginLeft + child.getMeasuredWidth() + getPaddingEnd();
            posX += marginLeft + marginRight + child.getMeasuredWidth() + itemSpacing;

            // The height is the tallest child plus top and bottom padding; posY just carries the
            // same value.
            childMaxHeight = Math.max(childMaxHeight, getPaddingTop() + child.getMeasuredHeight() + getPaddingBottom());
            posY = childMaxHeight;
        }

        int w = resolveSize(widthSize, widthMode, childMaxWidth);
        int h = resolveSize(heightSize, heightMode, posY);
        setMeasuredDimension(w, h);
    }

    /**
     * This gap is used by both measure and layout. The setter does not request a new layout, so a
     * change takes effect on the next pass.
     */
    private int itemSpacing = 0;

    public void setItemSpacing(int value) {
        itemSpacing = value;
    }
}
