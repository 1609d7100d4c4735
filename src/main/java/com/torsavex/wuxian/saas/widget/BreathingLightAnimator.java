/*
 * Builds a reusable alpha animation set in which a view fades in over 2000 ms and, after a 2000 ms
 * start offset, fades out over another 2000 ms, for a 4000 ms cycle. The set is configured to
 * repeat 100 times in reverse mode. startAnimating attaches it to a view and stopAnimating clears
 * it.
 */
package com.torsavex.wuxian.saas.widget;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

public class BreathingLightAnimator {
    private static final int DELAY = 10;
    private static final int DURATION = 2000;

    AnimationSet animationSet;
    private AlphaAnimation fadeInAnimation = new AlphaAnimation(0f, 1f);
    private AlphaAnimation fadeOutAnimation;


    public BreathingLightAnimator() {
        fadeInAnimation.setDuration(2000);
        fadeInAnimation.setFillAfter(true);

        fadeOutAnimation = new AlphaAnimation(1f, 0f);
        fadeOutAnimation.setDuration(2000);
        fadeOutAnimation.setStartOffset(DURATION);
        fadeOutAnimation.setFillAfter(true);

        animationSet = new AnimationSet(false);
        animationSet.addAnimation(fadeInAnimation);
        animationSet.addAnimation(fadeOutAnimation);
        animationSet.setRepeatMode(Animation.REVERSE);
        animationSet.setRepeatCount(100);
    }

    public void startAnimating(View view) {
        view.startAnimation(animationSet);
    }

    public void stopAnimating(View view) {
        view.clearAnimation();
    }
}
