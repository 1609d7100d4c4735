/*
 * Wraps one PopupWindow built from a caller's layout, and lets a show call through only when the
 * popup is not already showing and its context is still usable. The context is held weakly, and
 * when it is an Activity that is finishing or destroyed nothing is shown. showWindowAlpha must be
 * called before a show call for the host window to be dimmed. The dismiss listener it installs
 * then restores full opacity.
 */
package com.cylavik.im.dealersdk.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import density.DensityUtil;

public class PopupWindowFactory {
    /**
     * Public, so callers may replace or clear it; each method below null-checks it before use.
     */
    public  PopupWindow mPop;
    /**
     * Weak so the popup does not keep an Activity alive; once the referent is collected,
     * isInvalidateWindow reports the window invalid and show calls do nothing.
     */
    private WeakReference<Context> mContext;
    /**
     * Window to dim, set only by showWindowAlpha; showAlpha returns without change while it is
     * still null.
     */
    private Window mWindow;
    /**
     * Once set true by showWindowAlpha it never goes back to false, so every later show dims the
     * window again.
     */
    private boolean isShowAlphaBg;

    public PopupWindowFactory(Context context, View layout) {
        // Defaults both sides to 450 scaled units converted to pixels through DensityUtil, then
        // runs the four-argument constructor.
        this(context, layout,
                DensityUtil.toPixelSize(DensityUtil.scaleSize(450)),
                DensityUtil.toPixelSize(DensityUtil.scaleSize(450)));
        AppMethodBeat.i(193749);
        AppMethodBeat.o(193749);
    }

    private void init(Context context, View layout, int width, int height) {
        AppMethodBeat.i(193751);
        mContext = new WeakReference<>(context);
        // The focusable argument true is turned off again two lines down; with touch, focus and
        // outside touch all disabled the popup only displays content and does not receive touches
        // itself.
        mPop = new PopupWindow(layout, width, height, true);
        mPop.setTouchable(false);
        mPop.setFocusable(false);
        mPop.setOutsideTouchable(false);
        AppMethodBeat.o(193751);
    }

    public PopupWindowFactory(Context context, View layout, int width,
                              int height) {
        AppMethodBeat.i(193750);
        init(context, layout, width, height);
        AppMethodBeat.o(193750);
    }

    /**
     * Returns true, meaning do not show, when the context is gone, the anchor is null, or the
     * context is an Activity that is destroyed or finishing; any other live context counts as
     * valid.
     */
    private boolean isInvalidateWindow(View parentView) {
        AppMethodBeat.i(193765);
        if (null == mContext || (null == mContext.get()) || null == parentView) {
            AppMethodBeat.o(193765);
            return true;
        }
        if (!(mContext.get() instanceof Activity)){
            AppMethodBeat.o(193765);
            return false;
        }

        Activity actView =  (Activity)mContext.get();
        if (actView.isDestroyed() || actView.isFinishing()){
            AppMethodBeat.o(193765);
            return true;
        }
        AppMethodBeat.o(193765);
        return false;
    }

    private void showAlpha() {
        AppMethodBeat.i(193762);
        if (mWindow == null) {
            AppMethodBeat.o(193762);
            return;
        }
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // Lowers the host window's alpha to 0.3 and sets dim-behind; the listener installed by
        // showWindowAlpha undoes both on dismiss.
        lp.alpha = 0.3f;
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mWindow.setAttributes(lp);
        AppMethodBeat.o(193762);
    }

    public void dismiss() {
        AppMethodBeat.i(193760);
        if (mPop != null) {
            if (mPop.isShowing()) {
                mPop.dismiss();
            }
        }
        AppMethodBeat.o(193760);
    }

    public boolean isShow() {
        AppMethodBeat.i(193756);
        if (mPop != null) {
            if (mPop.isShowing()) {
                AppMethodBeat.o(193756);
                return true;
            }
        }
        AppMethodBeat.o(193756);
        return false;
    }

    public void setAnimationStyle(int animationStyle) {
        AppMethodBeat.i(193754);
        if (mPop != null) {
            mPop.setAnimationStyle(animationStyle);
        }
        AppMethodBeat.o(193754);
    }

    public void showAsDropDown(View anchor) {
        AppMethodBeat.i(193758);
        showAsDropDown(anchor, 0, 0);
        AppMethodBeat.o(193758);
    }

    public void showAsDropDown(View anchor, int xOff, int yOff) {
        AppMethodBeat.i(193759);
        if (mPop != null) {
            // A popup already on screen stays where it is, and the offsets passed to this call are
            // ignored.
            if (mPop.isShowing()) {
                AppMethodBeat.o(193759);
                return;
            }

            if (isInvalidateWindow(anchor)){
                AppMethodBeat.o(193759);
                return;
            }
            mPop.showAsDropDown(anchor, xOff, yOff);
            // Dimming happens only after a successful show, so a call rejected above never dims
            // the host window.
            if (isShowAlphaBg) {
                showAlpha();
            }
        }
        AppMethodBeat.o(193759);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        AppMethodBeat.i(193752);
        if (mPop != null) {
            if (mPop.isShowing()) {
                AppMethodBeat.o(193752);
                return;
            }

            if (isInvalidateWindow(parent)){
                AppMethodBeat.o(193752);
                return;
            }
            mPop.showAtLocation(parent, gravity, x, y);
            if (isShowAlphaBg) {
                showAlpha();
            }
        }
        AppMethodBeat.o(193752);
    }

    /**
     * 控制窗体后面层的亮度
     */
    public void showWindowAlpha(Window window) {
        AppMethodBeat.i(193753);
        if (mPop == null) {
            AppMethodBeat.o(193753);
            return;
        }
        // Only records the window and the flag; the dimming itself happens on the next show, so
        // calling this while the popup is visible changes nothing until it is shown again.
        mWindow = window;
        isShowAlphaBg = true;
        // Replaces any dismiss listener already set on mPop, because PopupWindow holds only one.
        mPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AppMethodBeat.i(193747);
                WindowManager.LayoutParams lp = mWindow.getAttributes();
                lp.alpha = 1f;
                mWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mWindow.setAttributes(lp);
                AppMethodBeat.o(193747);
            }
        });
        AppMethodBeat.o(193753);
    }
}
