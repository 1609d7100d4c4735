/*
 * A ViewPager that ignores drag gestures unless setCanSwipe(true) is called, so by default pages
 * change only from code.
 */
package com.cylavik.biz_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class NoSwipeViewPager extends ViewPager {

    private boolean canSwipe = false;

    public NoSwipeViewPager(@NonNull Context context) {
        super(context);
    }

    public NoSwipeViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With no adapter, an empty adapter, or no page views yet on the first item, the event is
        // neither intercepted nor handled.
        if (getAdapter() == null || getAdapter().getCount() == 0 || (getCurrentItem() == 0 && getChildCount() == 0)) {
            return false;
        }
        return canSwipe && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getAdapter() == null || getAdapter().getCount() == 0 || (getCurrentItem() == 0 && getChildCount() == 0)) {
            return false;
        }
        // Because of the short-circuit, the parent's touch handling never runs while swiping is
        // off, so it builds no drag state from those events.
        return canSwipe && super.onTouchEvent(ev);
    }

    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }
}
