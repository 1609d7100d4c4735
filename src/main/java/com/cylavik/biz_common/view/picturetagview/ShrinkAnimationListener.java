/*
 * When the shrink animation on a tag view's background image ends, starts that view's grow
 * animation, so together with the grow listener the two halves loop.
 */
package com.cylavik.biz_common.view.picturetagview;

import android.view.animation.Animation;

class ShrinkAnimationListener implements Animation.AnimationListener {

    final PictureTagView owner;

    ShrinkAnimationListener(PictureTagView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Without a background image there is nothing to animate, so the loop stops here.
        if (owner.backgroundView != null) {
            owner.backgroundView.startAnimation(owner.growAnimation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
