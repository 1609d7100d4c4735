/*
 * Floating small version of the incoming-call page: it inflates a data-bound layout into itself,
 * forwards accept and reject taps to listeners set by the page, and shows a spinning loading icon
 * and the waited seconds. release cancels the animation and drops context references so the view
 * can be discarded without holding the page.
 */
package com.cylavik.liveshow.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.cylavik.biz_common.view.BaseWindowView;
import com.cylavik.biz_liveshow.R;
import com.cylavik.biz_liveshow.databinding.LayoutWindowBuyerCallInBinding;

import java.lang.reflect.Field;

public class WaitReceiveWindowView extends BaseWindowView {

    /**
     * Used for inflating and loading animations; release nulls it, after which showLoading cannot
     * load a new animation.
     */
    public Context context;
    public Animation loadingAnimation;
    public LayoutWindowBuyerCallInBinding binding;

    public WaitReceiveWindowView(@NonNull Context context) {
        super(context);
        this.context = context;
        initBinding();
    }

    public void release() {
        cancelLoadingAnimation();
        clearContextReference();
        context = null;
    }

    public void cancelLoadingAnimation() {
        // Only a started animation is cancelled; the field is cleared either way, so a later
        // showLoading creates a new one.
        if (loadingAnimation != null && loadingAnimation.hasStarted()) {
            loadingAnimation.cancel();
        }
        loadingAnimation = null;
    }


    public final void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_window_buyer_call_in,
                this, true);
        binding.setShowLoading(false);
    }

    /**
     * 通过反射清空 mContext，避免持有 Context 造成内存泄露
     */
    public void clearContextReference() {
        try {
            // Walks four levels up from the runtime class to the class declaring mContext and
            // nulls it on this instance; any failure, such as a missing field, is caught so
            // release continues.
            Field superField = this.getClass().getSuperclass().getSuperclass().getSuperclass().getSuperclass().getDeclaredField("mContext");
            superField.setAccessible(true);
            superField.set(this, null);
        } catch (Exception e) {
            StringBuilder msg = new StringBuilder();
            msg.append("error = ").append(e.toString());
        }
    }

    public void onWindowShown() {

    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Calls the empty onWindowShown hook each time the window becomes visible.
        if (VISIBLE == visibility) {
            onWindowShown();
        }
    }

    public void showLoading() {
        binding.setShowLoading(true);

        // Each call loads a fresh animation, and the linear interpolator keeps the spin at
        // constant speed.
        loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_loading_dialog);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        loadingAnimation.setInterpolator(linearInterpolator);
        binding.ivLoadingDialog.startAnimation(loadingAnimation);
    }

    public void setReceiveListener(View.OnClickListener onClickListener) {
        binding.ivSmallReceive.setOnClickListener(onClickListener);
    }

    public void setRejectListener(View.OnClickListener onClickListener) {
        binding.ivSmallReject.setOnClickListener(onClickListener);
    }

    public void setTime(long secondsUntilFinished) {
        // Shows the waited seconds with an "s" suffix, matching the full page.
        binding.tvWaitTime.setText(secondsUntilFinished + "s");
    }


}
