/*
 * A ViewPager that ignores touch input until setScanScroll(true) is called. While paging is off,
 * both touch handlers return false without reaching ViewPager, so swipes never change the page,
 * and pages change only through setCurrentItem.
 */
package com.cylavik.android.main.login.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class SelectAreaViewPager extends ViewPager {

    /**
     * Starts as false, so swiping is off until it is enabled.
     */
    private boolean isCanScroll = false;

    public SelectAreaViewPager(@NonNull Context context) {
        super(context);
    }


    public SelectAreaViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AppMethodBeat.i(181232);
        if (isCanScroll) {
            boolean onTouchEvent = super.onTouchEvent(event);
            AppMethodBeat.o(181232);
            return onTouchEvent;
        }
        AppMethodBeat.o(181232);
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        AppMethodBeat.i(181235);
        if (isCanScroll) {
            boolean onInterceptTouchEvent = super.onInterceptTouchEvent(ev);
            AppMethodBeat.o(181235);
            return onInterceptTouchEvent;
        }
        AppMethodBeat.o(181235);
        // Returning false here never takes events from child views, so the lists inside each page
        // still get their scrolls and taps.
        return false;
    }

    public void setScanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }
}
