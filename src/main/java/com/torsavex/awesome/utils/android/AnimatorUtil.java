/*
 * Shrinks and fades views out to GONE and grows and fades them back in, using 100 ms property
 * animations and interpolator instances shared by all calls. Both hide and show first cancel
 * whatever animation is running on the view, so calling one while the other is in flight reverses
 * it from the view's current scale and alpha. Visibility is set to GONE only when a hide finishes
 * without being cancelled, so a show that interrupts a hide leaves the view visible.
 */
package com.torsavex.awesome.utils.android;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * Animate相关的工具类
 */
public class AnimatorUtil {

    /**
     * Each interpolator is created once, in the static block when the class loads, and then
     * reused; hide and show here use only the fast-out-linear-in and linear-out-slow-in ones.
     */
    public static final Interpolator linearInterpolator;
    public static final Interpolator fastOutSlowInInterpolator;
    public static final Interpolator fastOutLinearInInterpolator;
    public static final Interpolator linearOutSlowInInterpolator;
    public static final Interpolator decelerateInterpolator;


    static {
        linearInterpolator = new LinearInterpolator();
        fastOutSlowInInterpolator = new FastOutSlowInInterpolator();
        fastOutLinearInInterpolator = new FastOutLinearInInterpolator();
        linearOutSlowInInterpolator = new LinearOutSlowInInterpolator();
        decelerateInterpolator = new DecelerateInterpolator();


    }

    public static void hide(@Nullable final View target,
                            @Nullable final ViewPropertyAnimatorListener listener) {
        // A GONE view counts as already hidden, so no animation runs and the listener gets no
        // callbacks; an INVISIBLE view is still animated.
        if (target == null || target.getVisibility() == View.GONE) {
            return;
        }
        // Stops a running show so the hide starts from the current values; cancelling an earlier
        // hide fires its onAnimationCancel, which stops that hide from setting GONE.
        target.animate().cancel();
        ViewPropertyAnimatorListener animatorListener = new ViewPropertyAnimatorListener() {
            // onAnimationEnd still runs after a cancel, so this flag is what tells it not to hide
            // the view.
            private boolean mCancelled;

            @Override
            public void onAnimationStart(View view) {
                mCancelled = false;
                if (listener != null) {
                    listener.onAnimationStart(view);
                }
            }

            @Override
            public void onAnimationEnd(View view) {
                if (!mCancelled) {
                    target.setVisibility(View.GONE);
                }
                if (listener != null) {
                    listener.onAnimationEnd(view);
                }
            }

            @Override
            public void onAnimationCancel(View view) {
                mCancelled = true;
                if (listener != null) {
                    listener.onAnimationCancel(view);
                }
            }
        };
        // Scale and alpha both reach zero, but visibility changes only in onAnimationEnd.
        ViewCompat.animate(target).scaleX(0.0F).scaleY(0.0F).alpha(0.0F)
                  .setDuration(100L)
                  .setInterpolator(fastOutLinearInInterpolator)
                  .setListener(animatorListener).start();
    }

    /**
     * Does nothing for a null view or one already VISIBLE at full scale and alpha once any running
     * animation is stopped. An INVISIBLE view is animated too. It
     * grows from whatever scale and alpha it has now, for example zero after a hide.
     */
    public static void show(@Nullable final View target,
                            @Nullable final ViewPropertyAnimatorListener listener) {
        if (target == null) {
            return;
        }
        target.animate().cancel();
        // This check comes after the cancel because a stopped animation leaves values in between;
        // for example, a hide stopped at alpha 0.5 fails this check and animates back to 1.
        if (target.getVisibility() == View.VISIBLE && target.getAlpha() == 1.0F
                && target.getScaleX() == 1.0F && target.getScaleY() == 1.0F) {
            return;
        }
        // The view is made visible before the animation starts so the growth can be seen.
        target.setVisibility(View.VISIBLE);
        // The caller's listener is attached as it is, without the wrapper that hide uses.
        ViewCompat.animate(target).scaleX(1.0F).scaleY(1.0F).alpha(1.0F)
                  .setDuration(100)
                  .setInterpolator(linearOutSlowInInterpolator)
                  .setListener(listener).start();
    }
}
