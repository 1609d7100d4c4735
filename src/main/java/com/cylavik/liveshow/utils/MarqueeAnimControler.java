/*
 * Scrolls two stacked child views of a container vertically in turns, like a vertical ticker. On
 * the container's first pre-draw it measures the first child, places the second one height below,
 * and builds an infinitely repeating ObjectAnimator that drives setMarqueeLoc. Each repeat swaps
 * the two views and asks OnResetDataListener to refill the one that left the screen. A per-cycle
 * queue of booleans decides whether a cycle actually moves the views. A controller built from
 * another one plays that one's animator in the same AnimatorSet, so both tick together.
 */
package com.cylavik.liveshow.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 步骤：
 *
 * {@link #MarqueeAnimControler(ViewGroup, MarqueeAnimControler)} : 构建该实例
 * {@link #startMarqueeAnim()},{@link #startMarqueeAnimOnce()} : 调用相应的方法使跑马灯动画开始
 * {@link #stopMarqueeAnim()} : 调用停止跑马灯
 * {@link #releaseMarqueeAnim()} : 调用来释放动画
 *
 * 注意： 1、本类的方法只能在UI线程调用。
 * 2、来实现通过ObjectAnimator实现view滚动。
 */
public class MarqueeAnimControler implements Animator.AnimatorListener {

    /**
     * 跑马灯滚动动画默认的执行时长
     */
    private final static long ANIM_DURATION = 5500;

    private AnimatorSet animatorSet;

    private ObjectAnimator marqueeAnim;

    private ObjectAnimator withAnim;

    /**
     * Holds one flag per upcoming cycle, consumed at animation start and at each repeat; an empty
     * queue means a normal cycle.
     */
    private Queue<Boolean> withControllQueue;

    private View firstItemView, secondItemView;

    private boolean hasInit, hasRelease = false;
    /**
     * 跑马灯动画是否正常播放(播放中暂停)
     */
    private boolean isPlayNormal = true;

    /**
     * 要滚动view的高度
     */
    private int animHeight;

    /**
     * 重置数据回调
     */
    private OnResetDataListener resetDataCallBack;

    private OnInitFinishListener initFinishCallBack;

    public MarqueeAnimControler(@NonNull ViewGroup container){
        init(container);
    }

    public MarqueeAnimControler(@NonNull ViewGroup container, MarqueeAnimControler copyObj){
        // copyObj's animator exists only after its own first pre-draw; if it is still null here,
        // this controller animates alone.
        withAnim = copyObj.getAnim();
        init(container);
    }

    private ObjectAnimator getAnim(){
        return marqueeAnim;
    }

    private void init(@NonNull ViewGroup container){
        if(container == null){
            return;
        }
        withControllQueue = new LinkedBlockingQueue<>();
        firstItemView = container.getChildAt(0);
        secondItemView = container.getChildAt(1);
        if(firstItemView == null || secondItemView == null){
            return;
        }
        // Height is known only after layout, so setup waits for the first pre-draw and removes the
        // listener so it runs once. Returning true lets that frame draw.
        container.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                animHeight = firstItemView.getHeight();
                container.getViewTreeObserver().removeOnPreDrawListener(this);

                initAnim();

                firstItemView.setTranslationY(0);
                secondItemView.setTranslationY(animHeight);
                if (resetDataCallBack != null) {
                    resetDataCallBack.onResetItem(firstItemView);
                    resetDataCallBack.onResetItem(secondItemView);
                }
                hasInit = true;
                if(initFinishCallBack != null){
                    initFinishCallBack.onInitFinished();
                }
                return true;
            }
        });
    }

    private void initAnim(){
        // ObjectAnimator drives the property "marqueeLoc" by calling setMarqueeLoc with values
        // from 0 to one item height.
        marqueeAnim = ObjectAnimator.ofFloat(this, "marqueeLoc", 0f, animHeight).setDuration(ANIM_DURATION);
        marqueeAnim.setInterpolator(new LinearInterpolator());
        //设置为循环动画
        marqueeAnim.setRepeatCount(ValueAnimator.INFINITE);
        marqueeAnim.addListener(this);
        // With this evaluator and the linear interpolator, each 5500 ms cycle holds still for
        // about 5005 ms and slides during the last 495 ms.
        marqueeAnim.setEvaluator(new DelayedFloatEvaluator());
        //动画集控制整个跑马灯的动画播放
        animatorSet = new AnimatorSet();
        if(withAnim != null){
            animatorSet.playTogether(marqueeAnim, withAnim);
        }else{
            animatorSet.playTogether(marqueeAnim);
        }
    }

    /**
     * After a cycle the first view sits one height above and the second at 0. They swap roles, and
     * the old first view is refilled and parked one height below. This is skipped when the
     * finished cycle was not a normal one.
     */
    private void resetAnimItem() {
        if (!isPlayNormal) {
            return;
        }
        //更换View
        View tempView = firstItemView;
        firstItemView = secondItemView;
        secondItemView = tempView;
        if (resetDataCallBack != null) {
            //重置数据
            resetDataCallBack.onResetItem(tempView);
        }
        //重置位置
        tempView.setTranslationY(animHeight);
    }

    public void setMarqueeLoc(float loc) {
        // A non-normal cycle freezes both views where they are.
        if(!isPlayNormal || firstItemView == null || secondItemView == null){
            return;
        }
        //更改两个view的位置
        firstItemView.setTranslationY(-loc);
        secondItemView.setTranslationY(animHeight - loc);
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
        // The swap uses the flag of the cycle that just ended; only after that is the next cycle's
        // flag taken from the queue.
        resetAnimItem();
        setPlayNormal();
    }

    public void setNextNormalPlay(boolean isNormal){
        withControllQueue.offer(isNormal);
    }

    private void setPlayNormal(){
        Boolean isNormal = withControllQueue.poll();
        if(isNormal == null){
            isPlayNormal = true;
        }else{
            isPlayNormal = isNormal;
        }
    }

    /**
     * 需要在UI线程调用
     */
    @UiThread
    public void startMarqueeAnim() {
        if (!hasRelease && hasInit && !animatorSet.isStarted()) {
            //只有没有调用过releaseMarqueeAnim和animatorSet.start()才能够开始动画
            animatorSet.start();
        }
    }

    @UiThread
    public void startMarqueeAnimOnce(){
        if (!hasRelease && hasInit) {
            //只有没有调用过releaseMarqueeAnim才能开始动画
            animatorSet.start();
        }
    }

    /**
     * 需要在UI线程调用
     */
    @UiThread
    public void stopMarqueeAnim() {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    /**
     * 需要在UI线程调用
     */
    @UiThread
    public void releaseMarqueeAnim(){
        // Set first so that later start calls are ignored, even though the set is dropped below.
        hasRelease = true;
        if (animatorSet != null && animatorSet.isStarted()) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
        animatorSet = null;
        marqueeAnim = null;
    }

    public void setDataCallBack(OnResetDataListener dataCallBack) {
        this.resetDataCallBack = dataCallBack;
    }

    public void setInitFinishCallBack(OnInitFinishListener initFinishCallBack) {
        this.initFinishCallBack = initFinishCallBack;
    }

    /**
     * 控制float evaluator,拉长动画最后的静置间隔，跑马灯中用于修饰一下
     */
    public static class DelayedFloatEvaluator extends FloatEvaluator{

        @Override
        public Float evaluate(float fraction, Number startValue, Number endValue) {
            float startFloat = startValue.floatValue();
            float endFloat = endValue.floatValue();
            if(fraction < 0.91f){
                return startFloat;
            }
            // Maps fraction 0.91–1 onto 0–1. For example, fraction 0.955 gives 0.5, so the views
            // are half an item height along.
            float afterFraction = (fraction - 0.91f) / 0.09f;
            return afterFraction * (endFloat - startFloat);
        }

    }

    public interface OnResetDataListener{
        /**
         * 在滚动动画重复时会被通知来重置数据至View
         * @param itemView 要滚动的View
         */
        void onResetItem(View itemView);
    }

    public interface OnInitFinishListener{

        void onInitFinished();
    }
}
