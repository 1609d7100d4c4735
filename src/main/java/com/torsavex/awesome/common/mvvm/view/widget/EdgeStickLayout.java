/*
 * Lets one child, found by id, be dragged anywhere inside this layout. On release the child slides
 * to whichever side edge is nearer, like a floating ball. A ViewDragHelper gets the touches from
 * onInterceptTouchEvent and onTouchEvent, asks the callback which child may move and where it may
 * go, and runs the settle animation that computeScroll advances frame by frame. While the child is
 * held, each ancestor is told not to intercept touches and any SwipeRefreshLayout is disabled;
 * release restores both. The shared originPosition.y follows the child's current top, so the
 * release slide keeps the vertical position and changes only the horizontal one.
 */
package com.torsavex.awesome.common.mvvm.view.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torsavex.awesome.common.mvvm.R;

/**
 * 该自定义布局可达到控件（View）类似浮动小球、无限靠边拖动的效果。其原理就是使用了 ViewDragHelper 这个类。
 */
public class EdgeStickLayout extends FrameLayout {

    private ViewDragHelper dragHelper;
    private Point originPosition = new Point();
    public ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return getDraggableView() == child;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Keeps the left edge between the left padding and width minus child width minus left
            // padding: for width 1080, child 120 and padding 0, a drag to -50 becomes 0 and a drag
            // to 1000 becomes 960.
            int paddingStart = getPaddingLeft();
            int paddingEnd = getWidth() - child.getWidth() - paddingStart;
            return Math.min(Math.max(left, paddingStart), paddingEnd);
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Keeps the top between the top padding and height minus child height, so the child
            // cannot pass the bottom edge.
            int paddingTop = getPaddingTop();
            int paddingBottom = getHeight() - child.getHeight();
            return Math.min(Math.max(top, paddingTop), paddingBottom);
        }

        // The helper uses these ranges in its slop test; a positive range lets a drag be
        // intercepted even when it starts on a clickable child.
        @Override
        public int getViewHorizontalDragRange(View child) {
            return getMeasuredWidth() - child.getMeasuredWidth();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return getMeasuredHeight() - child.getMeasuredHeight();
        }


        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            //当view被捕获（移动）后，禁止父类的滑动
            if (capturedChild == getDraggableView()) {
                // Walks up to the root so no scrolling ancestor takes over the drag, and disables
                // any SwipeRefreshLayout so it does not react to the same vertical motion.
                ViewParent parent = capturedChild.getParent();
                while (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    if (parent instanceof SwipeRefreshLayout) {
                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) parent;
                        swipeRefresh.setEnabled(false);
                    }
                    parent = parent.getParent();
                }
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            if (releasedChild == getDraggableView()) {
                //当view被释放后，继续允许父类的滑动
                ViewParent parent = releasedChild.getParent();
                // Mirror of onViewCaptured; it must run after each capture, or ancestors stay
                // blocked and refresh stays disabled.
                while (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                    if (parent instanceof SwipeRefreshLayout) {
                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) parent;
                        swipeRefresh.setEnabled(true);
                    }
                    parent = parent.getParent();
                }

                // 是否靠左边
                boolean closeToLeftEdge = (getDraggableView().getLeft() >=
                        (getWidth() - getDraggableView().getWidth()) / 2) ? false : true;

                // 让view贴到较近的一边
                int finalLeft = closeToLeftEdge ? 0 :
                        getWidth() - getDraggableView().getWidth();
                // Midpoint test: with width 1080 and child 120 the threshold is 480, so a left of
                // 400 settles at 0 and a left of 480 settles at 960; y is the last top recorded in
                // onViewPositionChanged.
                dragHelper.settleCapturedViewAt(finalLeft, originPosition.y);
                // settleCapturedViewAt only starts the animation; invalidate leads to
                // computeScroll, which moves it on.
                invalidate();
            }
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            if (changedView == getDraggableView()) {
                originPosition.y = top;//更新view位置
            }
        }
    };


    public EdgeStickLayout(Context context) {
        this(context, null);
    }

    /**
     * Sensitivity 2 halves the helper's touch slop, so a drag starts after less movement.
     */
    public EdgeStickLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 初始化
        dragHelper = ViewDragHelper.create(this, 2f, dragCallback);
    }

    @Override
    public void computeScroll() {
        // continueSettling moves the child one step and returns true while settling is still
        // running; invalidate schedules the next step.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    public View getDraggableView() {
        // Looked up by id on every call; findViewById returns null when no child has that id.
        return this.findViewById(R.id.go_top_btn_view);
    }

    /**
     * 处理拦截事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    /**
     * 记录可拖动view的位置
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Seeds originPosition on each size change; y is the vertical settle target until a drag
        // updates it.
        originPosition.x = getDraggableView().getLeft();
        originPosition.y = getDraggableView().getTop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true claims the whole gesture from ACTION_DOWN on, so the helper also sees the
        // move and up events of touches that start outside the draggable child.
        dragHelper.processTouchEvent(event);
        return true;
    }

}
