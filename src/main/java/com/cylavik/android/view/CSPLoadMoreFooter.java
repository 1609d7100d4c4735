/*
 * Supplies a load-more footer for SmartRefreshLayout: a RelativeLayout that inflates the shared
 * refresh_header layout, shows a fixed loading caption and spins an image. The refresh layout
 * hands over its RefreshKernel in onInitialized, calls onStartAnimator when loading begins and
 * onFinish when it ends. The loading flag, changed only by setNoMoreData, suppresses restarting
 * the spin and the finish delay. The footer itself is the view handed back to the layout, and its
 * spinner style is Translate unless a subclass changes the field.
 */
package com.cylavik.android.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.DisplayUtils;
import com.cylavik.tech_ui.R;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class CSPLoadMoreFooter extends RelativeLayout implements RefreshFooter {

    protected TextView titleText;
    protected ImageView arrowView;
    /**
     * Milliseconds returned from onFinish, which the refresh layout waits before closing the
     * footer; used only while loading is false.
     */
    protected int finishDuration = 500;
    /**
     * Not assigned in this class, so it stays 0 unless a subclass sets it before onInitialized
     * passes it to animSpinner.
     */
    protected int footerHeight;
    protected SpinnerStyle spinnerStyle = SpinnerStyle.Translate;
    /**
     * Mirrors the last value given to setNoMoreData; while true the image is neither restarted nor
     * given a finish delay.
     */
    protected boolean loading = false;
    protected RefreshKernel kernel;
    /**
     * Read once in initView, so changing it affects only footers created afterwards.
     */
    public static String LOADING_TEXT = "正在加载...";

    public CSPLoadMoreFooter(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public CSPLoadMoreFooter(Context context, AttributeSet attrs) {

        super(context, attrs);
        initView(context, attrs, 0);
    }

    public CSPLoadMoreFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        View header = View.inflate(context, R.layout.refresh_header, null);
        // Colour 0 is fully transparent ARGB, so the parent's background shows through.
        header.setBackgroundColor(0);
        titleText = header.findViewById(R.id.tv_load_state);
        arrowView = header.findViewById(R.id.iv_load_img);

        titleText.setTextSize(16);
        titleText.setTextColor(Color.BLACK);
        titleText.setText(LOADING_TEXT);
        arrowView.setImageDrawable(context.getResources().getDrawable(R.drawable.progressbar_pic));/* 加载自定义的图片*/

        // The spin starts at construction, before any load has begun.
        arrowView.startAnimation(createRotateAnimation(context));

        // The inflated view has no parent, so its size comes from these params: full width, 60 dp
        // tall, centred.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(context, 60));
        layoutParams.addRule(CENTER_IN_PARENT);
        this.addView(header, layoutParams);
    }

    @Override
    public void onInitialized(RefreshKernel
                          kernel, int height, int
                          maxDragHeight) {
        this.kernel = kernel;
        this.kernel.animSpinner(footerHeight);
    }

    @NonNull
    @Override
    public View getView() {
        return CSPLoadMoreFooter.this;//真实的视图就是自己，不能返回null
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;//返回真实视图的大小样式
    }

    @Override
    @Deprecated
    public void setPrimaryColors(int... colors) { }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int bottomHeight, int extendHeight) { }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // onFinish clears the animation, so each new load needs a freshly created one.
        if (!loading && arrowView != null && arrowView.getContext() != null) {
            arrowView.startAnimation(createRotateAnimation(arrowView.getContext()));
        }
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // Normal case returns 500 ms; in no-more-data state it returns 0 so the footer closes at
        // once.
        if (!loading && arrowView != null) {
            arrowView.clearAnimation();
            return finishDuration;
        }
        return 0;
    }

    @Override
    public boolean setNoMoreData(boolean isDragging) {
        // Acts only on a real change of state, and clears the spin in either direction; returning
        // true reports that the footer handles the no-more-data state.
        if (loading != isDragging) {
            loading = isDragging;
            if (arrowView != null)
                arrowView.clearAnimation();
        }
        return true;
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) { }

    public ImageView getArrowView() {
        return arrowView;
    }

    public TextView getTitleText() {
        return titleText;
    }

    /**
     * Loads refresh_rotate and replaces its interpolator with a linear one, giving a constant
     * rotation speed.
     */
    public Animation createRotateAnimation(Context context) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.refresh_rotate);
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) { }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) { }
}
