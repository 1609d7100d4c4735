/*
 * A ViewPager that records whether it has been asked to stop intercepting touches, and for any
 * event with more than one pointer lifts that block for the length of its own dispatch.
 * requestDisallowInterceptTouchEvent stores the flag, and dispatchTouchEvent reads it to choose
 * between a plain dispatch and this temporary unblocking.
 */
package com.cylavik.android.view.photodraweeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class MultiTouchViewPager extends ViewPager {

    public MultiTouchViewPager(Context context) {
        super(context);
    }

    public MultiTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Mirrors the last value passed to requestDisallowInterceptTouchEvent; it starts false, so
     * events take the plain dispatch path.
     */
    private boolean mIsDisallowIntercept = false;

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        AppMethodBeat.i(135077);
        // 多指触摸时临时允许拦截，分发后再恢复禁止拦截
        if (ev.getPointerCount() > 1 && mIsDisallowIntercept) {
            // Going through the override also writes false into the field, which is why the next
            // call must restore it.
            requestDisallowInterceptTouchEvent(false);
            boolean handled = super.dispatchTouchEvent(ev);
            // Writes true back into both the parent request and the field, so the next
            // multi-pointer event again takes this branch.
            requestDisallowInterceptTouchEvent(true);
            AppMethodBeat.o(135077);
            return handled;
        } else {
            boolean dispatchTouchEvent = super.dispatchTouchEvent(ev);
            AppMethodBeat.o(135077);
            return dispatchTouchEvent;
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        AppMethodBeat.i(135074);
        // Stored before forwarding so the field always matches what was last requested.
        mIsDisallowIntercept = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
        AppMethodBeat.o(135074);
    }
}
