package com.cylavik.im.dealersdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * The shortcut bar's horizontal scroller. After startScrollerTask (the finger lifted) it checks
 * every 100 ms until scrolling stops, then tells its listener whether it rests at the left edge,
 * the right edge or in between.
 */
public class HScrollView extends HorizontalScrollView {
    public interface OnScrollStopListner {
        void onScrollStoped();

        void onScrollToLeftEdge();

        void onScrollToRightEdge();

        void onScrollToMiddle();
    }

    private static final int CHECK_DELAY = 100;
    private OnScrollStopListner mListener;
    private int mLastX;

    private final Runnable mScrollerTask = new Runnable() {
        @Override
        public void run() {
            int x = getScrollX();
            if (x != mLastX) {
                mLastX = x;
                postDelayed(this, CHECK_DELAY);
                return;
            }
            if (mListener == null) {
                return;
            }
            mListener.onScrollStoped();
            View child = getChildAt(0);
            if (x <= 0) {
                mListener.onScrollToLeftEdge();
            } else if (child != null && x + getWidth() >= child.getWidth()) {
                mListener.onScrollToRightEdge();
            } else {
                mListener.onScrollToMiddle();
            }
        }
    };

    public HScrollView(Context context) {
        super(context);
    }

    public HScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollStopListner(OnScrollStopListner listener) {
        mListener = listener;
    }

    public void startScrollerTask() {
        mLastX = getScrollX();
        postDelayed(mScrollerTask, CHECK_DELAY);
    }
}
