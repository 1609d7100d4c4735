/*
 * Shows and collapses a notice bubble by animating a view's width between 0 and a target. show
 * makes the view visible and widens it; ShowAnimatorListener then calls onClick and posts
 * hideRunnable after durationMs. hide narrows the view back to 0, and HideAnimatorListener hides
 * it, clears visible and calls onShown. dismiss cancels both animators, hides the view and removes
 * the pending collapse. updateWidth and setDuration should run before show, since both values
 * start at 0.
 */
package app.notice;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.ui.DisplayUtils;

public class ExpandingBubble {
  private final Context context;
  final View view;
  final BubbleCallback callback;
  /**
   * Expanded width in pixels, computed by updateWidth.
   */
  private int targetWidth;
  /**
   * Delay in milliseconds between the end of expansion and the start of collapse; read by
   * ShowAnimatorListener.
   */
  long durationMs;

  private Animator hideAnimator;

  /**
   * 气泡是否可见.
   */
  boolean visible = false;



  private Animator showAnimator;

  // 收缩气泡的任务
  final Runnable hideRunnable = () -> hide();

  private ExpandingBubble(View view, BubbleCallback callback) {
    this.view = view;
    this.callback = callback;
    // The context is taken from the view for the sp-to-pixel conversion in updateWidth.
    context = this.view.getContext();
  }

  private void hide() {
    // 气泡收缩消失
    // 气泡未显示时不再收缩，避免多余的事件回调
    if (view == null || view.getVisibility() != View.VISIBLE) {
      return;
    }
    // A new animator is built on each call, from the current targetWidth down to 0.
    hideAnimator = animateWidth(targetWidth, 0);
    hideAnimator.addListener(new HideAnimatorListener(this));
    hideAnimator.start();
  }



  boolean isVisible() {
    // True from the start of show until collapse ends or dismiss runs.
    return visible;
  }

  public void show() {
    if (view == null) {
      return;
    }
    // 展示气泡
    view.setVisibility(View.VISIBLE);
    // 展开露出文字
    showAnimator = animateWidth(0, targetWidth);
    showAnimator.addListener(new ShowAnimatorListener(this));
    // Set before start, so isVisible is already true during expansion.
    visible = true;
    showAnimator.start();
  }

  public void updateWidth(String text) {
    // 展开需要指定view占用的宽度，方便后续更新文字重新计算.
    targetWidth = (int) DisplayUtils.dpToPx(236);
    if (!TextUtils.isEmpty(text)) {
      // 按文字长度计算宽度，不超过最大宽度
      targetWidth = Math.min(
              targetWidth,
              DisplayUtils.spToPx(context, 12) * text.length()
                      + (int) DisplayUtils.dpToPx(64)
      );
    }
  }

  public void setDuration(long duration) {
    durationMs = duration;
  }

  public void dismiss() {
    // Each step checks for null, so dismiss can be called repeatedly or before show.
    if (showAnimator != null) {
      showAnimator.cancel();
      showAnimator = null;
    }
    if (hideAnimator != null) {
      hideAnimator.cancel();
      hideAnimator = null;
    }
    if (view != null) {
      view.setVisibility(View.GONE);
      // Drops a pending collapse, so hide does not run after dismissal.
      view.removeCallbacks(hideRunnable);
    }
    visible = false;
  }

  /**
   * 更新气泡宽度.
   */
  private ValueAnimator animateWidth(int before, int after) {
    // No duration is set, so the animator uses the ValueAnimator default. Each frame writes the
    // value into the view's layout width.
    ValueAnimator animator = ValueAnimator.ofInt(before, after);
    animator.addUpdateListener((animation) -> {
      int value = (int) animation.getAnimatedValue();
      ViewGroup.LayoutParams params = view.getLayoutParams();
      params.width = value;
      view.setLayoutParams(params);
    });
    return animator;
  }

  public static class Builder {
    private View view;
    private BubbleCallback callback;

    public Builder setView(View view) {
      this.view = view;
      return this;
    }

    public Builder setCallback(BubbleCallback callback) {
      this.callback = callback;
      return this;
    }

    /**
     * View and callback are passed exactly as set; the callback may stay null, and the listeners
     * check for that.
     */
    public ExpandingBubble build() {
      return new ExpandingBubble(view, callback);
    }
  }

  public interface BubbleCallback {
    /**
     * 气泡收起，展示完毕.
     */
    void onShown();

    /**
     * 气泡展开完毕.
     */
    void onClick();
  }
}
