/*
 * Detects the soft keyboard by watching how much of an activity's window stays visible, and sets
 * the content view's height to that visible height. The constructor takes the first child of
 * android.R.id.content and registers a global layout listener on it; each layout pass then runs
 * possiblyResizeChildOfContent, which acts only when the usable height changed. The listener stays
 * registered until removeGlobalLayoutListener, which also drops the callback. The AppMethodBeat
 * i/o pairs bracket method bodies for the Matrix trace library.
 */
package com.cylavik.im.dealersdk.chatpanel;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.tencent.matrix.trace.core.AppMethodBeat;

import screen.ScreenUtils;

/**
 * 根据窗口可见区域调整内容视图的高度，并回调软键盘占用的高度
 */
public class WindowSoftModeAdjustResizeExecutor {

    /**
     * Last usable height acted on; it starts at 0, so the first layout pass with a nonzero height
     * always resizes and reports.
     */
    private int usableHeightPrevious;
    private IGlobalLayoutListener mListener;
    private View mChildOfContent;
    private FrameLayout.LayoutParams frameLayoutParams;
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;

    public static WindowSoftModeAdjustResizeExecutor assistActivity(Activity activity, IGlobalLayoutListener listener) {
        AppMethodBeat.i(172063);
        WindowSoftModeAdjustResizeExecutor executor = new WindowSoftModeAdjustResizeExecutor(activity, listener);
        AppMethodBeat.o(172063);
        return executor;
    }

    public WindowSoftModeAdjustResizeExecutor(Activity activity, IGlobalLayoutListener listener) {
        AppMethodBeat.i(172067);
        mListener = listener;
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                AppMethodBeat.i(172056);
                possiblyResizeChildOfContent();
                AppMethodBeat.o(172056);
            }
        };
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
        // The cast holds because the content parent is a FrameLayout; this params object is kept
        // and edited in place on every resize.
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        AppMethodBeat.o(172067);
    }

    /**
     * Example: a visible frame with top 60 and bottom 1200 gives 1140 normally, but 1200 in
     * full-screen mode, where the top offset is not subtracted.
     */
    private int computeUsableHeight() {
        AppMethodBeat.i(172073);
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        if (!ScreenUtils.isFullScreen()) {
            int height = r.bottom - r.top;
            AppMethodBeat.o(172073);
            return height;
        } else {
            int bottom = r.bottom;
            AppMethodBeat.o(172073);
            return bottom;
        }
    }

    private void possiblyResizeChildOfContent() {
        AppMethodBeat.i(172069);
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int rootViewHeight = mChildOfContent.getRootView().getHeight();
            // Example: root height 2000 and usable height 1200 give a difference of 800, reported
            // as the keyboard height, and the content height becomes 2000 - 800 = 1200, the usable
            // height.
            int heightDifference = rootViewHeight - usableHeightNow;
            frameLayoutParams.height = rootViewHeight - heightDifference;

            if (mListener != null) {
                mListener.onGlobalLayout(heightDifference);
            }
            // The callback runs before the layout request, and the height is remembered only after
            // both, so later passes with the same height do nothing.
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
        AppMethodBeat.o(172069);
    }

    public void removeGlobalLayoutListener() {
        AppMethodBeat.i(172077);
        if (mChildOfContent != null
                && mGlobalLayoutListener != null) {
            mChildOfContent.getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
        }
        mListener = null;
        AppMethodBeat.o(172077);
    }

    /**
     * The reported value is root height minus usable height, so it can include system bar area and
     * need not be zero while the keyboard is closed.
     */
    public interface IGlobalLayoutListener {

        /**
         * Callback method to be invoked when the global layout state or the visibility of views within the view tree changes
         *
         * @param heightDifference 键盘高度
         */
        void onGlobalLayout(int heightDifference);
    }
}
