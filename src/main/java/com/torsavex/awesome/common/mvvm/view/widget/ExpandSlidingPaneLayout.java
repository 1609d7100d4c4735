/*
 * SlidingPaneLayout whose overhang is set to zero by reflection when it is built, and whose swipe
 * is recognised only when the touch starts near the left edge; other touches go to the child
 * views.
 */
package com.torsavex.awesome.common.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.torsavex.awesome.utils.android.DensityUtil;

import reflect.ReflectionHelper;

/**
 * 扩展的 SlidingPaneLayout：通过反射调整 mOverhangSize，并且只在左侧指定宽度内拦截触摸事件。
 */
public class ExpandSlidingPaneLayout extends SlidingPaneLayout {

    private static final int EDGE_SIZE = 60;

    public ExpandSlidingPaneLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public ExpandSlidingPaneLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandSlidingPaneLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 通过反射将 mOverhangSize 置为 0
     */
    private void init() {
        // Each constructor runs this, and it relies on SlidingPaneLayout having a private field
        // named mOverhangSize.
        ReflectionHelper.setField(ReflectionHelper.findField(SlidingPaneLayout.class, "mOverhangSize"), this, 0);
    }

    /**
     * 只有触摸点在左侧 EDGE_SIZE（dp）范围内时才交给 SlidingPaneLayout 拦截，
     * 范围外的事件不拦截，交给内置的内容区域处理。
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // EDGE_SIZE is in dp and is converted on every event: at density 3, an x up to 180 px may
        // be intercepted and an x of 181 px returns false.
        if (event.getX() <= DensityUtil.dp2px(EDGE_SIZE))
            return super.onInterceptTouchEvent(event);
        return false;
    }
}
