/*
 * Draws one fixed-size, rounded label in a RelativeLayout parent and moves it by changing its left
 * and top margins. Touch handling separates three gestures. A move beyond the touch slop drags the
 * tag, clamped inside the parent size given through setParentWidth/Height. A release without a
 * drag, shorter than the long-press timeout, counts as a tap. The long-click listener reports a
 * longer press. x/y keep the position set by setPosX/Y, while currentX/currentY follow the drag.
 */
package com.cylavik.flawcollect.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.flawcollect.util.DisplayUtil;

/**
 * A flaw marker on the photo in TagLayout: a fixed-size label that points left or right at its
 * spot. It can be dragged inside the parent (onMove while moving, onUpdatePos with its key when
 * released), a tap reports onClick and a long press onDelete with its position.
 */
public class TagView extends TextView {

    public enum Direction {
        Left, Right
    }

    public interface OnTagDeleteListener {
        void onClick(View view);

        void onDelete(int x, int y);

        void onMove();

        void onUpdatePos(String key, int x, int y);
    }

    /** Position given when the tag was placed. */
    public int x;
    public int y;
    /** Position after the latest drag. */
    public int currentX;
    public int currentY;
    public String key;

    private int parentWidth;
    private int parentHeight;
    private OnTagDeleteListener listener;
    /**
     * Screen (raw) coordinates and the margins at touch-down are kept because the view moves while
     * dragging, so offsets measured against it would drift. The new position is always the down
     * position plus the raw distance.
     */
    private float downRawX, downRawY;
    private int downLeft, downTop;
    private boolean dragging;

    public TagView(Context context) {
        this(context, Direction.Left, 0);
    }

    public TagView(Context context, Direction direction, int mode) {
        super(context);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
        setTextSize(12);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER_VERTICAL | (direction == Direction.Right ? Gravity.END : Gravity.START));
        int pad = DisplayUtil.dp2px(8);
        setPadding(pad, 0, pad, 0);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(DisplayUtil.dp2px(14));
        // Mode 0 picks one translucent background, and any other value picks the other.
        bg.setColor(mode == 0 ? 0xCCFF5A00 : 0xCC000000);
        setBackground(bg);
        setOnLongClickListener(v -> {
            if (listener != null) {
                // Reports currentX/currentY, the position after any drag, not the x/y given at
                // placement.
                listener.onDelete(currentX, currentY);
            }
            return true;
        });
    }

    public static int getViewWidth() {
        return DisplayUtil.dp2px(96);
    }

    public static int getViewHeight() {
        return DisplayUtil.dp2px(28);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // TextView's own measure at the fixed size lays out the text and, for a right-pointing
        // tag (gravity END), scrolls the single line into view before drawing.
        super.onMeasure(MeasureSpec.makeMeasureSpec(getViewWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getViewHeight(), MeasureSpec.EXACTLY));
    }

    public void setPosX(int x) {
        this.x = x;
        this.currentX = x;
    }

    public void setPosY(int y) {
        this.y = y;
        this.currentY = y;
    }

    public void setParentWidth(int parentWidth) {
        this.parentWidth = parentWidth;
    }

    public void setParentHeight(int parentHeight) {
        this.parentHeight = parentHeight;
    }

    public void setOnTagDeleteListener(OnTagDeleteListener listener) {
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downLeft = getLeft();
                downTop = getTop();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Until either axis passes the slop, the move is left to TextView, so small jitter
                // neither drags nor cancels the pending long press.
                if (!dragging && Math.abs(dx) < slop && Math.abs(dy) < slop) {
                    break;
                }
                dragging = true;
                // Once dragging starts, the long press is cancelled so that a slow drag does not
                // also fire onDelete.
                cancelLongPress();
                currentX = clamp(downLeft + (int) dx, parentWidth - getWidth());
                currentY = clamp(downTop + (int) dy, parentHeight - getHeight());
                // The cast requires RelativeLayout.LayoutParams, so the tag must sit in a
                // RelativeLayout.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
                lp.leftMargin = currentX;
                lp.topMargin = currentY;
                setLayoutParams(lp);
                if (listener != null) {
                    listener.onMove();
                }
                // Returning without calling super keeps drag moves away from TextView's own
                // handling.
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    if (dragging) {
                        listener.onUpdatePos(key, currentX, currentY);
                    } else if (event.getEventTime() - event.getDownTime() < ViewConfiguration.getLongPressTimeout()) {
                        listener.onClick(this);
                    }
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Keeps a coordinate between 0 and max. With a parent 1080 wide and a tag 288 wide, max is
     * 792, so 900 becomes 792 and -20 becomes 0. When max is 0 or less, as before the parent size
     * is set, only the lower bound applies.
     */
    private static int clamp(int value, int max) {
        if (max > 0 && value > max) {
            return max;
        }
        return Math.max(value, 0);
    }
}
