/*
 * FrameLayout that watches horizontal drags in dispatchTouchEvent and reports them to a
 * SwipeListener without consuming them: every event still goes through normal dispatch, and
 * onInterceptTouchEvent never intercepts. Orientation 2 reports leftward moves and 1 reports
 * rightward moves; 3 or a missing listener turns tracking off.
 */
package com.cylavik.biz_cardetail.main.detailnew.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class ScrollFrameLayout extends FrameLayout {

    private float lastX;
    private float currentX;
    /**
     * Only 1, 2 and 3 are tested; any other value still accumulates distance and reports release
     * and threshold, but no moves.
     */
    private int orientation;
    /**
     * Net horizontal travel of the current gesture in pixels, positive to the right, reset on up
     * and cancel; the float step is truncated to int on each move.
     */
    private int scrollDistance;
    private int maxDistance = 200;
    private SwipeListener listener;

    public ScrollFrameLayout(Context context) {
        super(context);
    }

    public ScrollFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (orientation == 3) {
            return super.dispatchTouchEvent(ev);
        }
        if (listener == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                currentX = ev.getX();
                // Moves over 2 px are reported while the running total is at most maxDistance;
                // lastX 300 and currentX 290 with orientation 2 reports 10 and lowers
                // scrollDistance by 10.
                if (lastX - currentX > 2 && scrollDistance <= maxDistance) {
                    if (orientation == 2) {
                        // 传递滑动的距离
                        listener.onSwipeMove(orientation, lastX - currentX);
                    }
                }
                if (lastX - currentX < -2 && scrollDistance <= maxDistance) {
                    if (orientation == 1) {
                        listener.onSwipeMove(orientation, -(lastX - currentX));
                    }
                }
                // 累计滑动距离
                scrollDistance += (currentX - lastX);
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                listener.onSwipeRelease(orientation);
                // 表示真正出了视界
                if (scrollDistance > (maxDistance + 30)) {
                    listener.onThresholdReached();
                }
                scrollDistance = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                scrollDistance = 0;
                break;

            default:
                break;

        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepts, so children keep receiving the whole gesture.
        return false;
    }

    public void setListener(SwipeListener listener) {
        this.listener = listener;
    }

    /**
     * Caps reported movement; the threshold fires above this value plus 30.
     */
    public void setMax(int max) {
        maxDistance = max;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * 滑动回调
     */
    public interface SwipeListener {
        void onSwipeMove(int orientation, float distance);

        void onSwipeRelease(int orientation);

        void onThresholdReached();
    }

}
