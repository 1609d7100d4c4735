/*
 * Drives a two-view vertical marquee in which the first two children of a container take turns.
 * Each cycle holds still for most of its length, then slides both views up by the container
 * height. An ObjectAnimator on the marqueeLoc property calls setMarqueeLoc on every frame. On each
 * repeat, the view that left the top is swapped to the bottom and passed to the reset callback for
 * new data. A queue of booleans lets callers mark upcoming cycles as paused, and one value is used
 * at each cycle start. init must run with a non-null container, and the animation exists only
 * after the container's first pre-draw, so start calls made before that do nothing.
 */
package com.cylavik.android.main.mine.ui;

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

public class MarqueeAnimControler implements Animator.AnimatorListener {

    /**
     * One cycle lasts 5500 ms; with the evaluator's 0.91 split, the views rest for about 5005 ms
     * and move during the last 495 ms.
     */
    private static final long ANIM_DURATION = 5500L;
    private ObjectAnimator marqueeAnim;
    private AnimatorSet animatorSet;
    private int animHeight; //需要执行动画的View高度
    private View firstView; //用于循环播放用的View
    private View secondView; //用于循环播放用的View

    private Queue<Boolean> withControllQueue;
    private ObjectAnimator withAnim; //用于外界同步的动画
    private boolean hasInit;
    private boolean hasDoInit = false;
    private boolean hasRelease = false;
    private boolean isPlayNormal = true;

    //前91%时长停留在起点,最后9%时长完成位移
    private static class MarqueeLocEvaluator extends FloatEvaluator {

        @Override
        public Float evaluate(float fraction, Number startValue, Number endValue) {
            float start = startValue.floatValue(); // 获取开始坐标
            float end = endValue.floatValue(); // 获取结束坐标
            float begin = 0.91F;
            // Below fraction 0.91 the start value is returned, so the views do not move for that
            // part of the cycle.
            if (fraction < begin) {
                return start;
            }
            // The last 0.09 of the fraction is mapped linearly onto 0..(end - start); with end -
            // start = 100 and fraction 0.955, (0.955 - 0.91) / 0.09 * 100 gives 50.
            return (fraction - begin) / 0.09F * (end - start);
        }
    }

    public MarqueeAnimControler() {
    }

    public MarqueeAnimControler(ViewGroup rootView) {
        init(rootView);
    }

    public MarqueeAnimControler(ViewGroup rootView, MarqueeAnimControler withControler) {
        // getAnim returns null until the other controller has passed its own pre-draw, so the two
        // play together only if that controller finished setup first.
        withAnim = withControler.getAnim();
        init(rootView);
    }

	public boolean hasInitFinish() {
		return hasInit;
	}

    /**
     * 必须初始化，否则会出现异常
     * 取rootView的前两个子View循环播放，在首次绘制前初始化动画
     */
    public void init(ViewGroup rootView) {
        if(rootView == null) return ;

        hasDoInit = true;

        // The queue is created only here, so setNextNormalPlay and the animator callbacks rely on
        // init having run with a non-null root.
        withControllQueue = new LinkedBlockingQueue<>();
        firstView = rootView.getChildAt(0);
        secondView = rootView.getChildAt(1);

        // With fewer than two children no listener is added and hasInit stays false, so neither
        // start method ever runs.
        if (firstView != null && secondView != null) {
            rootView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    animHeight = rootView.getHeight();
                    // Removing the listener makes this setup run once; the height is read here
                    // because it is only valid after layout.
                    rootView.getViewTreeObserver().removeOnPreDrawListener(this);

                    initAnim();
                    // The second view starts exactly one container height below the first.
                    firstView.setTranslationY(0);
                    secondView.setTranslationY(animHeight);

                    // 重置数据
                    if (resetDataCallBack != null) {
                        resetDataCallBack.onResetData(firstView);
                        resetDataCallBack.onResetData(secondView);
                    }
                    // 进行init完成的后续操作
                    hasInit = true;
                    // hasInit is set before the callback, so a caller may start the animation from
                    // inside onInitFinish.
                    if (initFinishCallBack != null) {
                        initFinishCallBack.onInitFinish();
                    }
                    return true;
                }
            });
        }

    }

    public boolean isHasDoInit() {
        return hasDoInit;
    }

    private ObjectAnimator getAnim() {
        return marqueeAnim;
    }

    private void initAnim() {
        // The property name makes the animator call setMarqueeLoc with values from 0 to
        // animHeight; with infinite repeats, the animation runs until it is stopped or released.
        marqueeAnim = ObjectAnimator.ofFloat(this, "marqueeLoc", 0, animHeight).setDuration(ANIM_DURATION);
        marqueeAnim.setInterpolator(new LinearInterpolator());
        marqueeAnim.setRepeatCount(ValueAnimator.INFINITE);
        marqueeAnim.addListener(this);

        marqueeAnim.setEvaluator(new MarqueeLocEvaluator()); //在该Evaluator中,判断什么时候执行动画,什么时候不执行动画

        animatorSet = new AnimatorSet();
        if (withAnim != null) {
            // Putting the other controller's animator in the same set keeps both marquees on the
            // same clock.
            animatorSet.playTogether(marqueeAnim, withAnim);
        } else {
            animatorSet.playTogether(marqueeAnim);
        }
    }

    public void releaseMarqueeAnim() {
        // hasRelease is never cleared, so after release both start methods do nothing.
        hasRelease = true;

        if (animatorSet != null && animatorSet.isStarted()) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
        animatorSet = null;
        marqueeAnim = null;
    }

    public void startMarqueeAnim() {
        // The isStarted check keeps a running set from being started again.
        if (hasInit && !hasRelease && !animatorSet.isStarted()) {
            animatorSet.start();
        }
    }

    public void startMarqueeAnimOnce() {
        if (hasInit && !hasRelease) {
            // Unlike startMarqueeAnim, this calls start even when the set is already running.
            animatorSet.start();
        }
    }

    public void stopMarqueeAnim() {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    private void resetAnimItem() {
        // A paused cycle moved nothing, so there is nothing to swap.
        if (!isPlayNormal) {
            return;
        }

        // 交换 firstView 和 secondView
        View tempView = firstView;
        firstView = secondView;
        secondView = tempView;
        // 重置数据
        if (resetDataCallBack != null) {
            resetDataCallBack.onResetData(tempView);
        }

        // secondView 复用到底部
        secondView.setTranslationY(animHeight);
    }

    //在整个动画时长内,会反复执行这里的Y位移
    public void setMarqueeLoc(float value) {
        // While the current cycle is paused, both views keep their positions.
        if (!isPlayNormal) {
            return;
        }

        if (firstView != null && secondView != null) {
            // 两个View同步上移
            firstView.setTranslationY(-value);
            secondView.setTranslationY(animHeight-value);
        }
    }

    //动画执行开始到第一个循环完成间,不执行重置,而从第二个循环开始执行重置
    @Override
    public void onAnimationStart(Animator animator) {
        // Takes the state for the first cycle from the queue.
        setPlayNormal();
    }

    @Override
    public void onAnimationEnd(Animator animator) {

    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    //每个循环结束时执行
    @Override
    public void onAnimationRepeat(Animator animator) {
        // 判断使用哪个view
        resetAnimItem();
        // 取出下一个执行状态
        setPlayNormal();
    }

    /**
     * Runs at start and on each repeat after resetAnimItem, so the swap follows the cycle that
     * just ended and the polled value governs the next one; an empty queue means a normal cycle.
     */
    private void setPlayNormal() {
        Boolean next = withControllQueue.poll();
        if (next == null) {
            isPlayNormal = true;
        } else {
            isPlayNormal = next;
        }
    }

    // 下一次循环是否正常播放,入队等待取出
    public void setNextNormalPlay(boolean isNormal) {
        // Each call queues one cycle's state, used in order; offering false twice on an empty
        // queue pauses the next two cycles.
        withControllQueue.offer(isNormal);
    }

    /**
     * Called for both views during setup, then for each view as it is moved back to the bottom.
     */
    public interface ResetDataCallBack {
        void onResetData(View itemView);
    }
    public interface InitFinishCallBack {
        void onInitFinish();
    }

    private ResetDataCallBack resetDataCallBack;
    private InitFinishCallBack initFinishCallBack;
    public void setDataCallBack(ResetDataCallBack resetDataCallBack) {
        this.resetDataCallBack = resetDataCallBack;
    }
    public void setInitFinishCallBack(InitFinishCallBack initFinishCallBack) {
        this.initFinishCallBack = initFinishCallBack;
    }
}
