/*
 * Finishes an expansion: it calls onClick, which fills in the notice text, then posts the collapse
 * after durationMs.
 */
package app.notice;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ShowAnimatorListener extends AnimatorListenerAdapter {
  final ExpandingBubble bubble;

  ShowAnimatorListener(ExpandingBubble bubble) {
    this.bubble = bubble;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    // 通知调用者，气泡完成了展开动画
    if (bubble.callback != null) {
      bubble.callback.onClick();
    }
    // 延时收缩气泡
    bubble.view.postDelayed(bubble.hideRunnable, bubble.durationMs);
  }
}
