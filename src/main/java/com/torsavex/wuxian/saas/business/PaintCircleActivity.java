/*
 * Shows a row of ten numbered text views and highlights them one at a time in a loop. init
 * inflates the items into llCircles and starts playAnim, which posts a self-rescheduling runnable
 * on the main-thread Handler. Each tick restores the previous item to 60% opacity, brings the
 * current one to full opacity with the change animation, and moves the shared index forward.
 * onDestroy removes the pending runnable so the loop stops with the activity.
 */
package com.torsavex.wuxian.saas.business;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.databinding.ActivityPaintTipBinding;

public class PaintCircleActivity extends BaseActivity {

    ActivityPaintTipBinding mBinding;
    Animation animation;
    private Handler handler = new Handler();
    private Runnable runnable;
    /**
     * Position of the next item to highlight; only the runnable reads and updates it.
     */
    int index = 0;

    private void init() {

        animation = AnimationUtils.loadAnimation(this, R.anim.anim_paint_circle_change);

        // Items are inflated with llCircles as parent but not attached, so they get LinearLayout
        // params that the cast below relies on.
        for (int i = 0; i < 10; i++) {
            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_item_paint_circle, mBinding.llCircles, false);
            tv.setText(String.valueOf(i));
            tv.setAlpha(0.6f);
            ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) tv.getLayoutParams();
            layoutParams.setMargins(0, 50, 0, 0);
            tv.setLayoutParams(layoutParams);
            mBinding.llCircles.addView(tv);
        }

        playAnim();

    }

    private void playAnim() {

        // Example with ten children: at index 0 the previous item wraps to child 9, then index
        // becomes 1; at index 9 it becomes (9 + 1) % 10 = 0.
        runnable = () -> {
            new StringBuilder().append("run index =").append(index);
            if ((index - 1) >= 0 && (index - 1) < mBinding.llCircles.getChildCount()) {
                mBinding.llCircles.getChildAt(index - 1).setAlpha(0.6f);
            }
            if ((index - 1) < 0) {
                mBinding.llCircles.getChildAt(mBinding.llCircles.getChildCount() - 1).setAlpha(0.6f);
            }
            mBinding.llCircles.getChildAt(index).setAlpha(1.0f);
            mBinding.llCircles.getChildAt(index).startAnimation(animation);

            index = (index + 1) % mBinding.llCircles.getChildCount();
            new StringBuilder().append("next index =").append(index);
            // Reposts itself every 1000 ms, so the loop runs until the callback is removed.
            handler.postDelayed(runnable, 1000);
        };

        handler.post(runnable);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_paint_tip);

        init();
    }

    @Override
    public void onDestroy() {
        // Without this the handler would keep posting the runnable, which touches mBinding after
        // the activity is destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }
}
