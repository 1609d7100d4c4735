/*
 * Breathing dot: an opaque circle of the centre radius with a larger same-coloured circle drawn
 * over it, whose alpha swings linearly between 0 and 255 every second. Radii and colour come from
 * the BreathView styleable attributes. The animator writes each value into mAlphaValue and
 * invalidates, and draw reads it. Attaching restarts the animator and detaching cancels it. When
 * the parent leaves the size open, onMeasure makes room for the outer circle.
 */
package com.torsavex.wuxian.saas.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.torsavex.wuxian.saas.R;

// 呼吸背景动画
// 颜色 固定，透明度可变化

public class BreathView2 extends View implements ValueAnimator.AnimatorUpdateListener {
    private static final long BREATH_TIME = 1000;

    // 固定画笔
    private final Paint mCirclePaint;

    // 圆的半径
    private final float mCenterCircleRadius;
    /**
     * After construction this is always larger than mCenterCircleRadius.
     */
    private float mMaxCircleRadius;

    private int mAlphaValue;

    private final ValueAnimator mBreathAnimator;

    public BreathView2(Context context) {
        this(context, null);
    }

    public BreathView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BreathView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BreathView);
        // 图标半径
        mCenterCircleRadius = typedArray.getDimension(R.styleable.BreathView_centerCircleRadius, 5);
        mMaxCircleRadius = typedArray.getDimension(R.styleable.BreathView_maxCircleRadius, 10);
        // A max radius not above the centre radius is replaced by twice the centre radius: a
        // centre of 8 px with a max of 6 px gives a max of 16 px. With neither attribute set, the
        // defaults of 5 and 10 are kept.
        mMaxCircleRadius = mMaxCircleRadius <= mCenterCircleRadius ? mCenterCircleRadius * 2 : mMaxCircleRadius;
        @ColorInt int circleColor = typedArray.getColor(R.styleable.BreathView_circleColor, Color.GREEN);

        typedArray.recycle();

        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true); //抗锯齿
        mCirclePaint.setStyle(Paint.Style.FILL);
        mCirclePaint.setColor(circleColor);

        // 透明度动画
        ValueAnimator breathAnimator = ValueAnimator.ofInt(0, 255);
        breathAnimator.setDuration(BREATH_TIME);
        // Runs from construction, 0 to 255 and back linearly; it is cancelled on detach and
        // restarted on attach.
        breathAnimator.setRepeatCount(ValueAnimator.INFINITE);
        breathAnimator.setRepeatMode(ValueAnimator.REVERSE);
        breathAnimator.setInterpolator(new LinearInterpolator());
        breathAnimator.addUpdateListener(this);
        breathAnimator.start();
        mBreathAnimator = breathAnimator;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already started it, so the first attach does nothing. A later attach,
        // after the cancel on detach, starts it again.
        if (!mBreathAnimator.isStarted()) {
            mBreathAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mBreathAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // 圆心坐标
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;

        // The inner circle is painted fully opaque first, and the outer one at the animated alpha
        // covers it. At alpha 255 the two merge into one disc of the max radius.
        mCirclePaint.setAlpha(0xff);
        canvas.drawCircle(centerX, centerY, mCenterCircleRadius, mCirclePaint);

        mCirclePaint.setAlpha(mAlphaValue);
        canvas.drawCircle(centerX, centerY, mMaxCircleRadius, mCirclePaint);
    }

    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
        mAlphaValue = (int) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Only AT_MOST and UNSPECIFIED are widened to at least the outer diameter, and EXACTLY is
        // kept. With a max radius of 10 px and an UNSPECIFIED width of 0, the width becomes 20.
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            widthSize = (int) Math.max(widthSize, mMaxCircleRadius * 2);
        }
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            heightSize = (int) Math.max(heightSize, mMaxCircleRadius * 2);
        }

        setMeasuredDimension(widthSize, heightSize);
    }
}
