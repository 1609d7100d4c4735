/*
 * Scrolls a container's first two children upward in turn, as a vertical ticker. After the
 * container's first pre-draw it takes the first child's height, places the second child just
 * below, and builds an endlessly repeating animator that drives setMarqueeLoc from 0 to that
 * height. Each five-second cycle holds still, then slides. On each repeat the views swap roles,
 * and the one scrolled out goes to ResetDataCallBack and back below. Booleans queued with
 * setNextNormalPlay decide per cycle whether views move; another controller's animator can be
 * played alongside.
 */
package com.cylavik.biz_common.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public class MarqueeAnimController implements Animator.AnimatorListener {

    private static final long ANIM_DURATION = 5000;

    /**
     * Set once the pre-draw listener has measured and built the animator; until then the start
     * methods do nothing.
     */
    private boolean hasInit;
    private boolean hasRelease = false;
    private View firstItem;
    private View secondItem;
    private ObjectAnimator marqueeAnim;
    private int animHeight;
    private AnimatorSet animatorSet;
    /**
     * Whether the current cycle moves the views; when false, setMarqueeLoc and resetAnimItem do
     * nothing, so the views stay put for that cycle.
     */
    private boolean isPlayNormal = true;
    /**
     * Modes queued by setNextNormalPlay and consumed one per cycle; an empty queue means normal
     * play.
     */
    private Queue<Boolean> withControllQueue;
    private ObjectAnimator withAnim;

    private InitFinishCallBack initFinishCallBack;
    private ResetDataCallBack resetDataCallBack;

    public MarqueeAnimController(final ViewGroup root) {
        init(root);
    }

    /**
     * The other controller's animator is read now; if its pre-draw has not run yet, that animator
     * is still null and this controller plays alone.
     */
    public MarqueeAnimController(final ViewGroup root, MarqueeAnimController anotherAnim) {
        withAnim = anotherAnim.getAnim();
        init(root);
    }

    private ObjectAnimator getAnim() {
        return marqueeAnim;
    }

    /**
     * With a null root or fewer than two children it returns early, hasInit stays false and the
     * start methods do nothing.
     */
    private void init(final ViewGroup root) {
        if (root == null) {
            return;
        }

        withControllQueue = new LinkedBlockingQueue<>();
        firstItem = root.getChildAt(0);
        secondItem = root.getChildAt(1);

        if (firstItem == null || secondItem == null) {
            return;
        }

        root.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Both views move by the first child's height; the listener removes itself so this
                // setup runs once, when heights are known.
                animHeight = firstItem.getHeight();
                root.getViewTreeObserver().removeOnPreDrawListener(this);
                initAnim();
                firstItem.setTranslationY(0);
                secondItem.setTranslationY(animHeight);
                if (resetDataCallBack != null) {
                    resetDataCallBack.onResetItem(firstItem);
                    resetDataCallBack.onResetItem(secondItem);
                }
                hasInit = true;
                if (initFinishCallBack != null) {
                    initFinishCallBack.onInitFinished();
                }
                return true;
            }
        });
    }

    private void initAnim() {
        // The animator calls setMarqueeLoc through the property name "marqueeLoc", so the method
        // and this name must stay in step. Its lookup finds only public methods.
        marqueeAnim = ObjectAnimator.ofFloat(this, "marqueeLoc", 0, animHeight)
                                          .setDuration(ANIM_DURATION);
        marqueeAnim.setInterpolator(new LinearInterpolator());
        marqueeAnim.setRepeatCount(ValueAnimator.INFINITE);
        marqueeAnim.addListener(this);
        marqueeAnim.setEvaluator(new DelayedFloatEvaluator());

        animatorSet = new AnimatorSet();
        if (withAnim != null) {
            animatorSet.playTogether(marqueeAnim, withAnim);
        } else {
            animatorSet.playTogether(marqueeAnim);
        }
    }

    /**
     * Runs on each repeat after a full slide: the view that left the top becomes the second item,
     * is handed to the callback and moved back to animHeight below. In a non-normal cycle the
     * roles stay unchanged.
     */
    private void resetAnimItem() {
        if (!isPlayNormal) {
            return;
        }
        View tempItem = firstItem;
        firstItem = secondItem;
        secondItem = tempItem;
        if (resetDataCallBack != null) {
            resetDataCallBack.onResetItem(tempItem);
        }
        secondItem.setTranslationY(animHeight);
    }

    /**
     * With animHeight 100 and portionY 40, the first view sits at -40 and the second at 60, one
     * item height below it.
     */
    public void setMarqueeLoc(float portionY) {
        if (isPlayNormal) {
            if (firstItem != null && secondItem != null) {
                firstItem.setTranslationY(-portionY);
                secondItem.setTranslationY(animHeight - portionY);
            }
        }
    }

    /**
     * Called at start and on each repeat, so queued modes apply one per cycle in queue order; an
     * empty queue yields null, which means normal.
     */
    private void setPlayNormal() {
        Boolean nextMode = withControllQueue.poll();
        if (nextMode == null) {
            isPlayNormal = true;
        } else {
            isPlayNormal = nextMode;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        setPlayNormal();
    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        resetAnimItem();
        setPlayNormal();
    }

    /**
     * Holds startValue until 91% of the cycle, then rises linearly to endValue over the last 9%;
     * here start is 0. With a 5000 ms cycle and animHeight 100, the value stays 0 until 4550 ms,
     * and at fraction 0.955 it is 0.045 / 0.09 * 100 = 50.
     */
    private static class DelayedFloatEvaluator extends FloatEvaluator {
        @Override
        public Float evaluate(float fraction, Number startValue, Number endValue) {
            float startFloat = startValue.floatValue();
            float endFloat = endValue.floatValue();
            return fraction < 0.91f ? startFloat :
                    (fraction - 0.91f) / 0.09f * (endFloat - startFloat);
        }
    }

    public void setNextNormalPlay(boolean nextModeIsNormal) {
        withControllQueue.offer(nextModeIsNormal);
    }

    /**
     * Does nothing before setup, after release, or while the set is already started.
     */
    public void startMarqueeAnim() {
        if (hasInit && !hasRelease && !animatorSet.isStarted()) {
            animatorSet.start();
        }
    }

    /**
     * Like startMarqueeAnim but without the isStarted check.
     */
    public void startMarqueeAnimOnce() {
        if (hasInit && !hasRelease) {
            animatorSet.start();
        }
    }

    public void stopMarqueeAnim() {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    /**
     * After this the start methods do nothing; stopMarqueeAnim still works because it checks
     * animatorSet for null.
     */
    public void releaseMarqueeAnim() {
        hasRelease = true;
        if (animatorSet != null && animatorSet.isStarted()) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
        animatorSet = null;
        marqueeAnim = null;
    }

    public interface ResetDataCallBack {
        /**
         * init and recycler callback
         * @param view the item view whose data is reset
         */
        void onResetItem(View view);
    }

    public void setDataCallBack(ResetDataCallBack dataCallBack) {
        resetDataCallBack = dataCallBack;
    }

    public void setInitFinishCallBack(InitFinishCallBack initFinishCallBack) {
        this.initFinishCallBack = initFinishCallBack;
    }

    public interface InitFinishCallBack {
        /**
         * init anim finish callback
         */
        void onInitFinished();
    }
}
