/*
 * Red filled circle that fades in, then fades out exactly once, and finally removes itself from
 * layout. init starts the animation straight from the constructor. Each animator update stores the
 * alpha and invalidates, and onDraw paints the circle with that alpha until the fade-out reaches
 * zero.
 */
package com.torsavex.wuxian.saas.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class BreathView extends View {

    private Paint paint;
    private int alpha = 255;
    private boolean isVisible = true;
    /**
     * Set only when the fade-out begins, so the alpha of 0 at the very start of the fade-in does
     * not hide the view.
     */
    private boolean fadingOut = false;

    public BreathView(Context context) {
        super(context);
        init();
    }

    public BreathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(0xFFFF0000); // 红色
        paint.setStyle(Paint.Style.FILL);

        // 使用软件绘制
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // 设置动画
        startBreathing();
    }

    /**
     * Chains two 700 ms animations: 0 to 255, then, in the end callback, 255 to 0. The whole
     * sequence lasts about 1.4 s and does not repeat.
     */
    private void startBreathing() {
        ValueAnimator animator = ValueAnimator.ofInt(0, 255);
        animator.setDuration(700); // 动画时长为0.7秒
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            alpha = (int) animation.getAnimatedValue();
            invalidate(); // 重绘视图
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                fadingOut = true;
                ValueAnimator animator = ValueAnimator.ofInt(255, 0);
                animator.setDuration(700); // 动画时长为0.7秒
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.addUpdateListener(animation1 -> {
                    alpha = (int) animation1.getAnimatedValue();
                    invalidate(); // 重绘视图
                });
                animator.start();
            }
        });
        animator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setAlpha(alpha);
        // Radius is a fixed 100 pixels around the view's centre, whatever the view's size.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, 100, paint); // 绘制圆形
        // Any frame drawn at alpha 0 during the fade-out sets the view GONE; nothing here makes it visible again.
        if (fadingOut && alpha == 0) {
            this.setVisibility(GONE);
        }
    }

}
