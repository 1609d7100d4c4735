/*
 * Supplies a pull-to-refresh header for SmartRefreshLayout that plays an animated GIF inside the
 * shared refresh_header layout. Construction inflates that layout, decodes the GIF into a
 * GifDrawable and adds the view 60 dp tall and centred. onStartAnimator starts playback when
 * refreshing begins; onFinish stops it and asks the layout to linger for finishDuration
 * milliseconds. The kernel is not kept, and drag, move and state callbacks do nothing, so playback
 * follows only those two calls.
 */
package com.cylavik.android.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.ui.DisplayUtils;
import com.cylavik.tech_ui.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

@SuppressLint("RestrictedApi")
public class CSPRefreshHeader extends RelativeLayout implements RefreshHeader {

    protected View headerView;
    protected GifImageView loadingGif;
    protected SpinnerStyle spinnerStyle = SpinnerStyle.Translate;
    protected int finishDuration = 500;//动画结束时，停留的时长

    public CSPRefreshHeader(Context context) {
        super(context);
        initView(context, null);
    }

    /**
     * Stays null when decoding the GIF throws; start and stop check for null, so the header still
     * works, just without animation.
     */
    protected GifDrawable gifDrawable;

    public CSPRefreshHeader(Context context, AttributeSet attrs) {

        super(context, attrs);
        initView(context, attrs);
    }

    public CSPRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflates only while headerView is unset; the addView below runs either way.
        if (headerView == null) {
            headerView = View.inflate(context, R.layout.refresh_header, null);
            loadingGif = headerView.findViewById(R.id.iv_load_gif);
            // Transparent background, as in the load-more footer.
            headerView.setBackgroundColor(0);

            try {
                // Decodes the GIF resource; on IOException the trace is printed, no image is set
                // and gifDrawable stays null.
                gifDrawable = new GifDrawable(getResources(), R.drawable.load_loading);
                /* 加载自定义的图片*/
                loadingGif.setImageDrawable(gifDrawable);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(context, 60));
        layoutParams.addRule(CENTER_IN_PARENT);
        this.addView(headerView, layoutParams);

        // When hosted in a FragmentActivity, pending fragment transactions are executed
        // synchronously here; other contexts skip this. Any Throwable is caught and printed, so
        // this step never fails construction.
        try {
            if (context instanceof FragmentActivity) {
                FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                if (fragmentManager != null) {
                    fragmentManager.executePendingTransactions();
                }

            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @NonNull
    @Override
    public View getView() {
        return CSPRefreshHeader.this;//真实的视图就是自己，不能返回null
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;//返回真实视图的大小样式
    }

    @Override
    public void setPrimaryColors(int... colors) { }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int bottomHeight, int extendHeight) { }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Called as refreshing begins; resumes GIF playback if the drawable was decoded.
        if (gifDrawable != null) {
            gifDrawable.start();
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        if (gifDrawable != null) {
            gifDrawable.stop();
        }
        // Returns the same 500 ms whether the refresh succeeded or failed.
        return finishDuration;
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
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) { }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) { }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) { }
}
