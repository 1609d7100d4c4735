/*
 * Click handler for the title bar's back button that finishes the owning PDFActivity, closing the
 * viewer.
 */
package com.cylavik.biz_common.pdf;

import android.view.View;

/**
 * 返回按钮监听
 *
 */
class BackClickListener implements View.OnClickListener {
    final PDFActivity activity;
    BackClickListener(PDFActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
