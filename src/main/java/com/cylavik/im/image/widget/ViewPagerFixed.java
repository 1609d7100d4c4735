/*
 * A ViewPager whose two touch overrides catch IllegalArgumentException from the superclass
 * handling. Each logs the stack trace to standard error and to xlog under TAG, then returns false
 * instead of crashing. Any other exception still propagates. Events that do not throw return the
 * superclass result unchanged.
 */
package com.cylavik.im.image.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.tencent.mars.xlog.Log;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * ViewPager that swallows the IllegalArgumentException thrown by touch handling.
 */
public class ViewPagerFixed extends ViewPager {
    /**
     * Set in the static block from the class's simple name and used only as the xlog tag.
     */
    private static final String TAG;

    static {
        AppMethodBeat.i(98502);
        TAG = ViewPagerFixed.class.getSimpleName();
        AppMethodBeat.o(98502);
    }

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        AppMethodBeat.i(98497);
        try {
            boolean handled = super.onTouchEvent(ev);
            AppMethodBeat.o(98497);
            return handled;
        } catch (IllegalArgumentException e) {
            // The trace is printed twice, to standard error and through xlog, and control then
            // falls through to return false.
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        AppMethodBeat.o(98497);
        // False reports the event as not consumed, so it can go back up to the parent views.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        AppMethodBeat.i(98501);
        try {
            boolean intercepted = super.onInterceptTouchEvent(ev);
            AppMethodBeat.o(98501);
            return intercepted;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        AppMethodBeat.o(98501);
        // False means the pager does not intercept, so the event keeps flowing to its child pages.
        return false;
    }
}
