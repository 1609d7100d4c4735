/*
 * A button that paints a translucent bar under its own text. setProgress clamps the value and
 * repaints, and onDraw fills that share of the width while progress display is on. Landing on 100
 * calls the finish listener.
 */
package com.cylavik.im.image.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * "View original" button of the picture preview: while showing progress it fills from the left
 * with the download's percent, and reaching 100 tells its finish listener.
 */
public class ProgressButton extends Button {
    public interface OnFinishListener {
        void onFinish();
    }

    private final Paint mPaint = new Paint();
    private int mProgress;
    private boolean mShowProgress;
    private OnFinishListener mFinishListener;

    public ProgressButton(Context context) {
        this(context, null);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#550444FE"));
    }

    public void setProgress(int progress) {
        // Values outside 0..100 are clamped, e.g. 130 becomes 100 and -5 becomes 0.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
        // The listener runs on every call that lands on 100, repeats included, and even when the
        // bar is hidden.
        if (mProgress == 100 && mFinishListener != null) {
            mFinishListener.onFinish();
        }
    }

    public int getProgress() {
        return mProgress;
    }

    public boolean isShowProgress() {
        return mShowProgress;
    }

    public void setShowProgress(boolean showProgress) {
        mShowProgress = showProgress;
        invalidate();
    }

    public void setOnFinishListener(OnFinishListener listener) {
        mFinishListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mShowProgress) {
            // Drawn before super.onDraw so the text stays on top; at width 300 and progress 40 the
            // bar is 120 px wide.
            canvas.drawRect(0, 0, getWidth() * mProgress / 100f, getHeight(), mPaint);
        }
        super.onDraw(canvas);
    }
}
