/*
 * A custom view that draws a horizontal bar with tickCount evenly spaced ticks, two round thumbs,
 * the span between them in the line color, and a title with an optional unit above. On press, a
 * touch picks the thumb nearest the finger and snaps it to the closest tick for the rest of the
 * gesture. Every index change goes through setThumbIndices, which clamps the indices and tells the
 * change listener. Labels above the thumbs come from the displayList names or, failing those, from
 * condition.
 */
package com.cylavik.biz_common.view.rangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cylavik.cspsdk.model.options.Tag;

import java.util.List;

/**
 * A bar of tickCount ticks with two thumbs. Dragging moves the nearer thumb to the nearest tick;
 * the listener gets the left and right tick indices whenever they change.
 */
public class RangeBar extends View {

    public interface OnRangeBarChangeListener {
        void onIndexChanged(RangeBar rangeBar, int left, int right);
    }

    /** The finger left the bar (a drag ended). */
    public interface OnRangeBarTouchUpListener {
        void onTouchUp();
    }

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRangeBarChangeListener listener;
    private OnRangeBarTouchUpListener touchUpListener;
    /**
     * left and right start at the two ends of this default two-tick bar; setThumbIndices keeps 0
     * <= left <= right < tickCount.
     */
    private int tickCount = 2;
    private int left;
    private int right = 1;
    private boolean dispOnRangbar;
    private String unit = "";
    private String title = "";
    private String[] condition;
    private List<Tag> displayList;
    /**
     * Chosen on ACTION_DOWN and kept for the whole gesture, so a drag never switches thumbs.
     */
    private boolean draggingLeft;

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are given in dp and converted to pixels; at density 3 the text is 36 px and the
        // minimum height 168 px.
        float density = getResources().getDisplayMetrics().density;
        barPaint.setColor(Color.LTGRAY);
        barPaint.setStrokeWidth(2 * density);
        linePaint.setColor(Color.GREEN);
        linePaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(12 * density);
        setMinimumHeight((int) (56 * density));
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    public void setOnRangeBarTouchUpListener(OnRangeBarTouchUpListener touchUpListener) {
        this.touchUpListener = touchUpListener;
    }

    public void setDispOnRangbar(boolean dispOnRangbar) {
        this.dispOnRangbar = dispOnRangbar;
        invalidate();
    }

    public void setUnit(String unit) {
        this.unit = unit == null ? "" : unit;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
        invalidate();
    }

    public String getUnit() {
        return unit;
    }

    public String[] getCondition() {
        return condition;
    }

    public void setCondition(String[] condition) {
        this.condition = condition;
        invalidate();
    }

    public void setDisplyList(List<Tag> displayList) {
        this.displayList = displayList;
    }

    /** At least two ticks; the thumbs are moved onto the new ticks. */
    public void setTickCount(int tickCount) {
        // Values below 2 become 2, which also keeps tickX from dividing by zero. Both thumbs jump
        // to the ends, and the listener fires if that changes them.
        this.tickCount = Math.max(2, tickCount);
        setThumbIndices(0, this.tickCount - 1);
    }

    public int getTickCount() {
        return tickCount;
    }

    public void setBarColor(int color) {
        barPaint.setColor(color);
        invalidate();
    }

    public void setConnectingLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    public void setConnectingLineWeight(float weight) {
        linePaint.setStrokeWidth(weight);
        invalidate();
    }

    /** Indices outside the ticks are clamped; the listener hears of a change. */
    public void setThumbIndices(int leftIndex, int rightIndex) {
        // Example with tickCount 5: (-2, 9) becomes left 0, right 4, and (3, 1) becomes left 3,
        // right 3, because the right index is never below the left.
        int l = Math.max(0, Math.min(leftIndex, tickCount - 1));
        int r = Math.max(l, Math.min(rightIndex, tickCount - 1));
        // The listener fires only on an actual change, so during a drag it is called once per tick
        // crossed, not once per move event.
        if (l != left || r != right) {
            left = l;
            right = r;
            if (listener != null) {
                listener.onIndexChanged(this, left, right);
            }
        }
        invalidate();
    }

    public int getLeftIndex() {
        return left;
    }

    public int getRightIndex() {
        return right;
    }

    private float tickX(int index) {
        // Ticks are inset by the text size at each end so the thumbs fit. Example: width 300, no
        // padding, text 36 px, 5 ticks gives start 36 and end 264, so index 2 sits at 36 + 228 * 2
        // / 4 = 150.
        float start = getPaddingLeft() + textPaint.getTextSize();
        float end = getWidth() - getPaddingRight() - textPaint.getTextSize();
        return start + (end - start) * index / (tickCount - 1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        int nearest = 0;
        // On a tie the lower index wins, because the comparison is strict.
        for (int i = 1; i < tickCount; i++) {
            if (Math.abs(tickX(i) - x) < Math.abs(tickX(nearest) - x)) {
                nearest = i;
            }
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Equal distances pick the left thumb, so when both thumbs sit on one tick only the
            // left one can move, and only leftwards.
            draggingLeft = Math.abs(tickX(left) - x) <= Math.abs(tickX(right) - x);
            // Keeps a scrolling parent from taking over the drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (draggingLeft) {
            // The left thumb is held at or before the right one, and the right thumb at or after
            // the left.
            setThumbIndices(Math.min(nearest, right), right);
        } else {
            setThumbIndices(left, Math.max(nearest, left));
        }
        // Only ACTION_UP calls this listener; ACTION_CANCEL does not.
        if (event.getAction() == MotionEvent.ACTION_UP && touchUpListener != null) {
            touchUpListener.onTouchUp();
        }
        // Returning true for every event keeps the following move and up events coming to this
        // view.
        return true;
    }

    private String label(int index) {
        // A display-list name takes precedence; an index past either array, or a null entry, gives
        // an empty label.
        if (displayList != null && index < displayList.size() && displayList.get(index).name != null) {
            return displayList.get(index).name;
        }
        return condition != null && index < condition.length && condition[index] != null ? condition[index] : "";
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bar sits at 65% of the height, below the title, whose baseline is one text size from
        // the top.
        float y = getHeight() * 0.65f;
        canvas.drawText(title + (unit.isEmpty() ? "" : "(" + unit + ")"), getPaddingLeft(), textPaint.getTextSize(), textPaint);
        canvas.drawLine(tickX(0), y, tickX(tickCount - 1), y, barPaint);
        canvas.drawLine(tickX(left), y, tickX(right), y, linePaint);
        // The thumbs have a radius of three quarters of the text size; labels go 1.5 radii above
        // the bar, starting one radius left of the thumb.
        float radius = textPaint.getTextSize() * 0.75f;
        canvas.drawCircle(tickX(left), y, radius, linePaint);
        canvas.drawCircle(tickX(right), y, radius, linePaint);
        if (dispOnRangbar) {
            canvas.drawText(label(left), tickX(left) - radius, y - radius * 1.5f, textPaint);
            canvas.drawText(label(right), tickX(right) - radius, y - radius * 1.5f, textPaint);
        }
    }
}
