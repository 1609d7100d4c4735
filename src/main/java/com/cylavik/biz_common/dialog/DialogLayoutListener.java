/*
 * Clamps a BaseDialog's sheet to its maxHeight after the first global layout and then stops
 * listening.
 */
package com.cylavik.biz_common.dialog;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

class DialogLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final BaseDialog dialog;

    DialogLayoutListener(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so it runs only once; later content changes are not clamped, and a first
        // pass with zero height is never retried.
        dialog.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (dialog.rootView.getMeasuredHeight() > 0) {
            ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // With maxHeight 1600, a measured 1800 becomes 1600 and a measured 900 stays 900.
            params.height = dialog.rootView.getMeasuredHeight() > dialog.maxHeight ? dialog.maxHeight : dialog.rootView.getMeasuredHeight();
            dialog.rootView.setLayoutParams(params);
            dialog.rootView.requestLayout();
        }
    }
}
