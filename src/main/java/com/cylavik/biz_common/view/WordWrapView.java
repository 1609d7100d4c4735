/*
 * Lays out word views from a WordWrapAdapter left to right, wrapping onto new rows up to maxRow,
 * where an adapter-made "more" view can close the last row. onMeasure picks the views that fit,
 * stores them in childViews and records moreWidth. onLayout then positions exactly that list, so
 * it depends on the latest onMeasure. An adapter must be set before the first measure pass.
 */
package com.cylavik.biz_common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylavik.android.biz_common.R;

import java.util.ArrayList;
import java.util.List;

public class WordWrapView extends ViewGroup {

    private WordWrapAdapter adapter;

    private int paddingHorizontal = 20;
    private int paddingVertical = 10;

    private int marginHorizontal = 25;
    private int marginVertical = 25;

    /***** 省略更多相关 *****/
    private int maxRow = 2;
    /**
     * Views picked by onMeasure in display order, including the more view when shown; rebuilt on
     * every measure pass.
     */
    private List<View> childViews = new ArrayList<>();
    private int moreWidth;

    public WordWrapView(Context context) {
        super(context);
    }

    /**
     * Missing margin attributes fall back to 20, not the field defaults of 25, which only the
     * one-argument constructor keeps.
     */
    private void parseAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WordWrapView);
        paddingHorizontal = (int) typedArray.getDimension(R.styleable.WordWrapView_WordWrapView_padding_hor, 20);
        paddingVertical = (int) typedArray.getDimension(R.styleable.WordWrapView_WordWrapView_padding_vertical, 10);
        marginHorizontal = (int) typedArray.getDimension(R.styleable.WordWrapView_WordWrapView_margin_hor, 20);
        marginVertical = (int) typedArray.getDimension(R.styleable.WordWrapView_WordWrapView_margin_vertial, 20);
        typedArray.recycle();
    }

    public WordWrapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttributes(context, attrs);
    }

    public WordWrapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttributes(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are re-added on each pass so the attached views always match childViews.
        removeAllViews();
        int maxWidth = r - l;
        // 当前子view的右边界
        int left = 0;
        // 当前子view的底部位置
        int top;
        // 行
        int row = 1;
        for (int i = 0; i < childViews.size(); i++) {
            View child = childViews.get(i);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            left += childWidth + marginHorizontal;
            // With width 700, margin 25 and items 300, 300 and 100 wide, left becomes 325, then
            // 650, then 750. Since 750 exceeds 675, the third item starts row 2 ending at 125. The
            // first item never wraps.
            if (left > maxWidth - marginHorizontal && i != 0) {
                left = marginHorizontal * 1 + childWidth;
                row++;
            }

            // An item still too wide after wrapping has its text cut, and its slot is forced
            // narrow enough to leave room for the more view; the width is forced even when no
            // tv_word_wrap_item exists.
            if (left > maxWidth - marginHorizontal) {
                TextView textView = child.findViewById(R.id.tv_word_wrap_item);
                if (textView != null) {
                    //根据长度计算省略长度
                    // Computed for each shortened item. For example, 20 chars,
                    // childWidth 600, maxWidth 700, moreWidth 100, margin 25:
                    // 20*(700-100-75-24)/600 - 1 = 15 chars plus "...".
                    int ellipsisLength = Math.max(0, (textView.getText().toString().length() * (maxWidth - moreWidth - (marginHorizontal * 3) - 24) / childWidth) - 1);
                    String text = textView.getText().toString();
                    if (text != null && text.length() > ellipsisLength) {
                        text = text.substring(0, ellipsisLength) + "...";
                    }
                    textView.setText(text);
                }
                childWidth = maxWidth - marginHorizontal * 4 - moreWidth;
                left = maxWidth - marginHorizontal * 3 - moreWidth;
            }


            // top is the row's bottom edge: with height 60 and margin 25, row 1 spans 25 to 85 and
            // row 2 spans 110 to 170.
            top = row * (childHeight + marginVertical);
            child.layout(left - childWidth, top - childHeight, left, top);
            addView(child);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        childViews.clear();
        View more = adapter.createMoreView(this);
        more.measure(0, 0);
        moreWidth = more.getMeasuredWidth();

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int row = 1;
        int left = 0;
        int height = 0;

        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View child = adapter.getView(i, this);
            child.measure(0, 0);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            left += childWidth + marginHorizontal;

            // On the last row nothing wraps. The more view replaces the current item and ends the
            // list if the adapter wants one or items remain. With width 700, margin 25 and
            // moreWidth 100, a final item ending at 600 passes the 550 check but is still kept,
            // since 600 is within 675.
            if (row == maxRow) {
                //最后一行放不下时以更多view结尾
                if (left > width - moreWidth - marginHorizontal * 2) {
                    if (adapter.hasMoreView()) {
                        childViews.add(more);
                        break;
                    } else if (i != count - 1) {
                        childViews.add(more);
                        break;
                    } else if (left > width - marginHorizontal) {
                        childViews.add(more);
                        break;
                    }
                }
            } else {
                if (left > width - marginHorizontal && i != 0) {
                    left = marginHorizontal + childWidth;
                    row++;
                }
            }

            childViews.add(child);

            //如果是最后一个元素且需要显示更多,则在末尾添加
            if (adapter.hasMoreView() && i == count - 1) {
                left += moreWidth + marginHorizontal;
                if (left > width - marginHorizontal) {
                    row++;
                }
                childViews.add(more);
            }

            height = row * (childHeight + marginVertical);

        }

        // One extra margin sits below the last row; with no items the height is just that margin.
        setMeasuredDimension(width, height + marginVertical);
    }


    public void setAdapter(WordWrapAdapter adapter) {
        this.adapter = adapter;
        // Adapter changes call requestLayout, so the rows are rebuilt from the adapter on the next
        // pass.
        adapter.setOnChangeListener(this::requestLayout);
        requestLayout();
    }

    public void setMaxRow(int maxRow) {
        this.maxRow = maxRow;
        removeAllViews();
        requestLayout();
    }
}
