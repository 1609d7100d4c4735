/*
 * When a hide animation finishes, this detaches the animation from the view, hides the view with
 * GONE, and asks MainInitService to remove the tab-select popup.
 */
package com.cylavik.android.main.home;

import android.view.View;
import android.view.animation.Animation;

import com.cylavik.android.main.main.MainInitService;

final class HideAnimationListener implements Animation.AnimationListener {
    final View view;

    HideAnimationListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The animation is cleared and the view invalidated before the visibility change, so the
        // view is hidden without the animation still attached.
        view.clearAnimation();
        view.invalidate();
        view.setVisibility(View.GONE);
        // remove popup
        MainInitService.getInstance().removeTabSelectPopup();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
