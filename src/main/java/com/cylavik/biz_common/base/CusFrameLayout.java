/*
 * Defines a FrameLayout whose onInterceptTouchEvent returns true for every event, so from the
 * first ACTION_DOWN each gesture is dispatched to this layout's own onTouchEvent instead of its
 * child views.
 */
package com.cylavik.biz_common.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class CusFrameLayout extends FrameLayout {

    public CusFrameLayout(Context context) {
        super(context);
    }

    public CusFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CusFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 拦截所有触摸事件，子 View 不再接收
        return true;
    }
}
