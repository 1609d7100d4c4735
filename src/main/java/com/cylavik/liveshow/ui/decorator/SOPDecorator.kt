/*
 * Slides a card view between an open spot at its laid-out position and a closed spot pushed down
 * by 40% of the screen height less closeShowDp, while shifting two other groups of views upward in
 * step. SOPDecorator keeps the open flag and sends each openPop or closePop to one PopAnimation
 * and two FlowAnimation instances. Each of these drives translationY through ObjectAnimator, which
 * calls its setters by property name. The comment group also resizes its first view and, when that
 * view is a RecyclerView, scrolls it after every animation.
 */
package com.cylavik.liveshow.ui.decorator

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cylavik.biz_common.base.BaseFragment
import com.cylavik.liveshow.utils.DimenUtils

/**
 * @description popView 区域的卡片控制
 */
class SOPDecorator(var defaultIsOpen: Boolean = false,
                   val popView: View,
                   flowViews: List<View> = ArrayList(),
                   commentViews: List<View> = ArrayList(),
                   commentPercent: Float = 0.26f,
                   closeShowDp: Float = 40f
) : PopController {

    private val popAnimation: PopAnimation
    private val flowAnimation: FlowAnimation
    private val commentAnimation: FlowAnimation

    override fun isPopOpen() = isOpen

    override fun decoratePop(fragment: BaseFragment<Any>) {
        // The fragment is placed only when the view's context is itself a FragmentActivity;
        // otherwise nothing happens. It replaces whatever sits in the container with popView's id,
        // and commit schedules the change rather than running it at once.
        if (popView.context !is FragmentActivity) {
            return
        }
        val activity = popView.context as FragmentActivity
        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(popView.id, fragment)
        fragmentTransaction.commit()
    }

    /**
     * Flips as soon as the animations start, not when they finish.
     */
    private var isOpen = defaultIsOpen

    init {
        popAnimation = PopAnimation(popView, closeShowDp)
        flowAnimation = FlowAnimation(flowViews, 0.25f)
        commentAnimation = FlowAnimation(commentViews, commentPercent, true)
        // Sets every view straight to its resting offset for the starting state, without
        // animating, so the first call starts from the matching position.
        popView.translationY = if (defaultIsOpen) 0f else popAnimation.offset
        for (v in flowViews) {
            v.translationY = if (defaultIsOpen) flowAnimation.offset else 0f
        }
        for (v in commentViews) {
            v.translationY = if (defaultIsOpen) commentAnimation.offset else 0f
        }
    }

    override fun openPop() {
        // Calls made while already open return here, so running animations are not restarted.
        if (isOpen) {
            return
        }

        popAnimation.playOpenAnim()
        flowAnimation.playOpenAnim()
        commentAnimation.playOpenAnim()
        isOpen = true
    }

    override fun closePop() {
        if (!isOpen) {
            return
        }

        popAnimation.playCloseAnim()
        flowAnimation.playCloseAnim()
        commentAnimation.playCloseAnim()
        isOpen = false
    }

    /**
     * Moves all flowViews together by a negative offset that lifts them. For example, on a 2000 px
     * screen with factor 0.25, opening goes from 0 to -500 and closing goes back to 0.
     */
    class FlowAnimation(var flowViews: List<View>, factor: Float = 0.25f, val isComment: Boolean = false) {
        val offset = -DimenUtils.getScreenHeight() * factor
        val duration = 200L
        val openAnimation: ObjectAnimator = ObjectAnimator.ofFloat(this, "openPopAnim", 0f, offset)
        val closeAnimation: ObjectAnimator = ObjectAnimator.ofFloat(this, "closePopAnim", offset, 0f)

        init {
            openAnimation.interpolator = AccelerateInterpolator()
            openAnimation.duration = duration
            openAnimation.repeatCount = 0
            closeAnimation.interpolator = AccelerateInterpolator()
            closeAnimation.duration = duration
            closeAnimation.repeatCount = 0

            // Both animators share this listener, so the delayed scroll follows opening and
            // closing alike.
            val listener = object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (isComment && flowViews.isNotEmpty() && flowViews[0] is RecyclerView) {
                        val recyclerView = flowViews[0] as RecyclerView
                        recyclerView.postDelayed({ this.scrollToBottom(recyclerView) }, 100)
                    }
                }

                private fun scrollToBottom(recyclerView: RecyclerView) {
                    val adapter = recyclerView.adapter
                    // Targets position itemCount, or 0 when no adapter is set.
                    recyclerView.smoothScrollToPosition(adapter?.itemCount ?: 0)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            }
            openAnimation.addListener(listener)
            closeAnimation.addListener(listener)
        }

        fun playCloseAnim() {
            closeAnimation.start()
            // The height changes at once while the translation animates: 160 dp after closing, 90
            // dp after opening.
            if (isComment && flowViews.isNotEmpty()) {
                val recyclerViewLayoutParam = flowViews[0].layoutParams
                recyclerViewLayoutParam.height = DimenUtils.dp2px(160f).toInt()
                flowViews[0].layoutParams = recyclerViewLayoutParam
            }
        }

        fun playOpenAnim() {
            openAnimation.start()
            if (isComment && flowViews.isNotEmpty()) {
                val recyclerViewLayoutParam = flowViews[0].layoutParams
                recyclerViewLayoutParam.height = (DimenUtils.dp2px(90f)).toInt()
                flowViews[0].layoutParams = recyclerViewLayoutParam
            }
        }

        /**
         * ObjectAnimator 反射调用
         */
        @SuppressLint("unused")
        fun setOpenPopAnim(value: Float) {
            flowViews.forEach { it.translationY = value }
        }

        /**
         * ObjectAnimator 反射调用
         */
        @SuppressLint("unused")
        fun setClosePopAnim(value: Float) {
            flowViews.forEach { it.translationY = value }
        }
    }

    class PopAnimation(val popView: View, closeShowDp: Float = 40f) {
        /**
         * Positive offset pushes the card down. For example, on a 2000 px screen with 40 dp at
         * density 3 (120 px), the offset is 800 - 120 = 680 px when closed and 0 when open.
         */
        val offset = DimenUtils.getScreenHeight() * 0.4f - DimenUtils.dp2px(closeShowDp)
        private val duration = 200L
        /**
         * Both setters write popView.translationY, so the property name each animator uses does
         * not change the motion. Only the ranges matter: closing runs from 0 to offset, and
         * opening runs from offset to 0.
         */
        private val closeAnimation: ObjectAnimator = ObjectAnimator.ofFloat(this, "openPopAnim", 0f, offset)
        private val openAnimation: ObjectAnimator = ObjectAnimator.ofFloat(this, "closePopAnim", offset, 0f)

        init {
            openAnimation.interpolator = AccelerateInterpolator()
            openAnimation.duration = duration
            openAnimation.repeatCount = 0
            closeAnimation.interpolator = AccelerateInterpolator()
            closeAnimation.duration = duration
            closeAnimation.repeatCount = 0
        }

        fun playCloseAnim() {
            closeAnimation.start()
        }

        fun playOpenAnim() {
            openAnimation.start()
        }

        /**
         * ObjectAnimator 反射调用
         */
        @SuppressLint("unused")
        fun setOpenPopAnim(value: Float) {
            popView.translationY = value
        }

        /**
         * ObjectAnimator 反射调用
         */
        @SuppressLint("unused")
        fun setClosePopAnim(value: Float) {
            popView.translationY = value
        }
    }
}
