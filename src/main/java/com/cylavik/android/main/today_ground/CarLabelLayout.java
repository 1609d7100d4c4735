/*
 * Lays out visible children in a single horizontal row with itemSpacing pixels between them and
 * never wraps. onMeasure measures each non-GONE child, sizes itself from the running row position,
 * and passes the result through resolveMeasuredSize for the parent's mode. onLayout places
 * children from the start edge, mirroring their x positions for right-to-left direction. It stops
 * at the first child that would cross the end padding, and the children after it get no layout
 * call in that pass. setItemSpacing does not request a layout, so a new value only takes effect at
 * the next measure pass.
 */
package com.cylavik.android.main.today_ground;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;

public class CarLabelLayout extends ViewGroup {

    /**
     * Gap in pixels added after each child's end margin when advancing to the next child.
     */
    public int itemSpacing;

    public CarLabelLayout(Context context) {
        this(context, null);
    }

    public CarLabelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarLabelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static int resolveMeasuredSize(int measureSizeSpec, int sizeSpecMode, int childSize) {
        int resultSize;
        // Example: children totalling 300 under AT_MOST 250 give 250, under EXACTLY 250 give 250,
        // and under UNSPECIFIED give 300.
        switch (sizeSpecMode) {
            case MeasureSpec.UNSPECIFIED:
                // Parent says we can be as big as we want.
                resultSize = childSize;
                break;

            case MeasureSpec.AT_MOST:
                // Child can be as large as it wants up to the specified size.
                resultSize = Math.min(childSize, measureSizeSpec);
                break;

            case MeasureSpec.EXACTLY:
                // Parent has imposed an exact size on us.
                resultSize = measureSizeSpec;
                break;

            default:
                resultSize = childSize;
        }
        return resultSize;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int realMeasureWidth = 0;
        int realMeasureHeight = getPaddingTop();

        final int paddingStart = getPaddingStart();

        // currentRight is the running start of the next child and begins after the start padding.
        for (int i = 0, currentRight = paddingStart; i < getChildCount(); i++) {
            final View view = getChildAt(i);

            if (view.getVisibility() == GONE) {
                continue;
            }

            // measureChild removes this view's padding from the specs but ignores child margins
            // and the space already used by earlier children.
            measureChild(view, widthMeasureSpec, heightMeasureSpec);

            int childStartMargin = 0, childEndMargin = 0;

            // 支持margin
            final ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp instanceof MarginLayoutParams) {
                childStartMargin += ((MarginLayoutParams) lp).leftMargin;
                childEndMargin += ((MarginLayoutParams) lp).rightMargin;
            }

            // Overwritten on every pass, so it ends as the last visible child's right edge plus
            // end padding, without that child's end margin or a trailing gap. Example: padding 10
            // on both sides, children 40 and 60 wide, spacing 8, no margins: 10+40+8+60+10 = 128.
            realMeasureWidth = currentRight + childStartMargin + view.getMeasuredWidth() + getPaddingEnd();

            currentRight += childStartMargin + childEndMargin + view.getMeasuredWidth() + itemSpacing;

            // Also overwritten on every pass, so the height comes from the last visible child, not
            // the tallest. With no visible children it stays at the top padding alone.
            realMeasureHeight = getPaddingTop() + view.getMeasuredHeight() + getPaddingBottom();
        }

        realMeasureWidth = resolveMeasuredSize(maxWidth, widthMode, realMeasureWidth);
        realMeasureHeight = resolveMeasuredSize(heightSize, heightMode, realMeasureHeight);
        setMeasuredDimension(realMeasureWidth, realMeasureHeight);
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // No children means nothing to place. Otherwise every child is positioned from the top
        // padding, and vertical margins are not applied.
        if (getChildCount() <= 0) {
            return;
        }

        boolean isRtl = (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL);

        int currentRight, currentLeft;

        if (isRtl) {
            currentRight = currentLeft = getPaddingRight();
        } else {
            currentRight = currentLeft = getPaddingLeft();
        }

        int paddingEnd = isRtl ? getPaddingLeft() : getPaddingRight();

        int childTop, topMargin, bottomMargin;
        childTop = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            final View view = getChildAt(i);
            // 1. 跳过不显示的view
            if (view.getVisibility() == GONE) {
                continue;
            }

            topMargin = bottomMargin = 0;
            // 1. 先计算边距
            final ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp instanceof MarginLayoutParams) {
                // topMargin and bottomMargin hold the start and end margins here, not vertical
                // margins.
                topMargin += MarginLayoutParamsCompat.getMarginStart((MarginLayoutParams) lp);
                bottomMargin += MarginLayoutParamsCompat.getMarginEnd((MarginLayoutParams) lp);
            }

            // The first child whose start margin plus width passes the width minus end padding
            // ends the loop. That child and all later children keep their previous bounds.
            if (currentLeft + topMargin + view.getMeasuredWidth() > r - l - paddingEnd) {
                break;
            }

            if (isRtl) {
                // In RTL, currentLeft counts the distance from the right edge. Example: width 200,
                // right padding 10, child 40 wide, no margin: x = 200-10-0-40 = 150, so the child
                // spans 150 to 190.
                currentRight = r - l - currentLeft - topMargin - view.getMeasuredWidth();

                int currentBottom = childTop + view.getMeasuredHeight();

                view.layout(currentRight, childTop, currentRight + view.getMeasuredWidth(), currentBottom);
                currentLeft += topMargin + bottomMargin + view.getMeasuredWidth() + itemSpacing;
            } else {
                currentLeft += topMargin;

                currentRight = currentLeft + view.getMeasuredWidth();
                int currentBottom = childTop + view.getMeasuredHeight();

                view.layout(currentLeft, childTop, currentRight, currentBottom);
                currentLeft += bottomMargin + view.getMeasuredWidth() + itemSpacing;
            }
        }
    }

    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

}
