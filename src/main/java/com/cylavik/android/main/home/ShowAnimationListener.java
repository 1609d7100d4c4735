/*
 * Chains a slide-out onto a show animation. When the show animation ends, HomeFragment.slideOut
 * starts on the same view. Start and repeat events are ignored.
 */
package com.cylavik.android.main.home;

import android.view.View;
import android.view.animation.Animation;

final class ShowAnimationListener implements Animation.AnimationListener {

    final View view;

    ShowAnimationListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        HomeFragment.slideOut(view);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

}
