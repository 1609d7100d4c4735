/*
 * Finishes a collapse: it clears visible and hides the view before calling onShown, so reporting
 * happens after the bubble is gone.
 */
package app.notice;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class HideAnimatorListener extends AnimatorListenerAdapter {
  final ExpandingBubble bubble;

  HideAnimatorListener(ExpandingBubble bubble) {
    this.bubble = bubble;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    // Cleared first, so isVisible is false by the time the callback runs.
    bubble.visible = false;
    // 隐藏后通知调用者
    bubble.view.setVisibility(View.GONE);
    if (bubble.callback != null) {
      bubble.callback.onShown();
    }
  }
}
