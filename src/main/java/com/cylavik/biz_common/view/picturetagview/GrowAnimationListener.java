/*
 * When the grow animation on a tag view's background image ends, starts that view's shrink
 * animation, so together with the shrink listener the two halves loop.
 */
package com.cylavik.biz_common.view.picturetagview;

import android.view.animation.Animation;

class GrowAnimationListener implements Animation.AnimationListener {
    final PictureTagView owner;

    GrowAnimationListener(PictureTagView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Without a background image there is nothing to animate, so the loop stops here.
        if (owner.backgroundView != null) {
            owner.backgroundView.startAnimation(owner.shrinkAnimation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
