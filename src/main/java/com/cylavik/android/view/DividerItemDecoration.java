/*
 * Draws a divider after every visible RecyclerView item: below each item in a vertical list, or to
 * the right of each item in a horizontal one. getItemOffsets reserves dividerSize pixels on that
 * side of each item, and onDraw paints into that gap. The paint comes from the theme's listDivider
 * drawable, from a solid-color Paint, or from both when the four-argument constructor is used.
 */
package com.cylavik.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 *
 * RecyclerView.ItemDecoration 实现类
 * 通过它可以设置RecyclerView自定义分割线,以及实现其他丰富特性
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Single-attribute array so obtainStyledAttributes returns the theme's listDivider at index 0.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    // 分割线Drawable
    private Drawable divider;
    /**
     * Either LinearLayoutManager.VERTICAL or HORIZONTAL, as checked in the constructor.
     */
    private int orientation;

    // 分割线默认值
    private Paint dividerPaint;
    /**
     * Thickness in pixels of both the reserved gap and the drawn divider; the drawable's own
     * intrinsic size is not used.
     */
    private int dividerSize = 2;

    /**
     *
     * @param context Context
     * @param orientation 当前列表的布局方向 {@link LinearLayoutManager#VERTICAL},
     *                                      {@link LinearLayoutManager#HORIZONTAL}
     */
    public DividerItemDecoration(Context context, int orientation) {
        // Any other orientation value is rejected with IllegalArgumentException.
        if (orientation != LinearLayoutManager.VERTICAL &&
                orientation != LinearLayoutManager.HORIZONTAL)
            throw new IllegalArgumentException("请输入正确的参数！");

        this.orientation = orientation;

        // The theme may define no listDivider, which leaves divider null; the draw methods check
        // for that. The TypedArray is recycled right after reading.
        final TypedArray typedArray = context.obtainStyledAttributes(ATTRS);
        divider = typedArray.getDrawable(0);
        typedArray.recycle();
    }

    /**
     *
     * @param context Context
     * @param orientation 当前列表的布局方向 {@link LinearLayoutManager#VERTICAL},
     *                                         {@link LinearLayoutManager#HORIZONTAL}
     * @param dividerSize 分割线宽度
     * @param color 使用纯色方式，设置颜色
     */
    public DividerItemDecoration(Context context, int orientation, int dividerSize, int color) {
        // The theme drawable is kept as well, so when the theme defines a listDivider, both it and
        // the color rect are drawn in the same band, with the rect on top.
        this(context, orientation);
        this.dividerSize = dividerSize;

        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(color);
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        //注意左边右边的间隔按padding算
        final int left = parent.getPaddingLeft();
        // The divider spans the parent's width inside its left and right padding.
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount(); //该屏幕上childview的数量
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();

            //分割线顶端
            final int top = view.getBottom() + params.bottomMargin;
            // Example: a child bottom of 300, bottomMargin of 8 and dividerSize of 2 give a band
            // from 308 to 310, inside the gap getItemOffsets reserved.
            final int bottom = top + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
            if (dividerPaint != null)
                canvas.drawRect(left, top, right, bottom, dividerPaint);
        }
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        //注意上下的间隔按padding算
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount(); //该屏幕上childview的数量
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();

            //分割线左端
            final int left = view.getRight() + params.rightMargin;
            // Same band logic turned sideways: it starts at the child's right edge plus
            // rightMargin and is dividerSize wide.
            final int right = left + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
            if (dividerPaint != null)
                canvas.drawRect(left, top, right, bottom, dividerPaint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The offset is added after every item, including the last, so a divider also follows the
        // final item.
        if (orientation == LinearLayoutManager.VERTICAL)
            outRect.set(0, 0, 0, dividerSize);
        else
            outRect.set(0, 0, dividerSize, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // onDraw paints before the item views, so dividers sit beneath any item content that
        // overlaps the band.
        super.onDraw(c, parent, state);
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }
}
