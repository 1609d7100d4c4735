/*
 * A pager of picture pages whose swiping can be switched off. A MatrixImageView bound to this
 * pager as its PagerCallback turns paging off while zoomed, and this pager then neither intercepts
 * nor consumes touches, so the zoomed page gets the whole gesture.
 */
package com.cylavik.biz_cardetail.picDetail.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of picture pages; paging stops while a page is zoomed.
 */
public class GalleryViewPager extends ViewPager implements MatrixImageView.PagerCallback {
    private boolean pagingEnabled = true;

    public GalleryViewPager(Context context) {
        super(context);
    }

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The short-circuit keeps the superclass from seeing the event at all while paging is off.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onTouchEvent(ev);
    }
}
