/*
 * Image view that reports a tap through its own listener only when the finger lifts without moving
 * past the system touch slop. It also records where that lift happened.
 */
package com.torsavex.wuxian.saas.business.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 重写点击
 */
public class PointImageView extends SimpleDraweeView {

    private int pointX;
    private int pointY;

    /**
     * Set once the movement from the down point exceeds the slop on either axis. It is reset on
     * each down and each up.
     */
    boolean isScroll;
    private ViewConfiguration vc;
    private View.OnClickListener onViewEventUpListener;
    private int mLastX;
    private int mLastY;

    public PointImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        vc = ViewConfiguration.get(context);
    }

    /**
     * Returns the coordinates of the last ACTION_UP. They are recorded whether or not the lift
     * counted as a tap, so a listener can read where the tap landed.
     */
    public int getLastX() {
        return mLastX;
    }

    public int getLastY() {
        return mLastY;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isScroll = false;
                pointX = (int) event.getX();
                pointY = (int) event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int mOffsetY = Math.abs((int) (event.getY() - pointY));
                int mOffsetX = Math.abs((int) (event.getX() - pointX));
                if (!isScroll && (mOffsetX > vc.getScaledTouchSlop() || mOffsetY > vc.getScaledTouchSlop())) {
                    isScroll = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                mLastX = (int) event.getX();
                mLastY = (int) event.getY();
                if (!isScroll) {
                    if (onViewEventUpListener != null) {
                        onViewEventUpListener.onClick(this);
                    }
                }
                isScroll = false;
                break;
        }
        // Returns true for every event, so this view consumes the whole gesture and receives the
        // move and up events that follow the down.
        return true;
    }

    public void setOnViewEventUpListener(OnClickListener onViewEventUpListener) {
        this.onViewEventUpListener = onViewEventUpListener;
    }
}
