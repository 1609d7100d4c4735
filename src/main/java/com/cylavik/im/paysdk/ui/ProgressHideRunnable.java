/*
 * Runnable that hides a ProgressChromeClient's bar, reaching it through the client's progressBar
 * field; the client posts it once progress reaches 100.
 */
package com.cylavik.im.paysdk.ui;

import android.view.View;

class ProgressHideRunnable implements Runnable {
    final ProgressChromeClient progressBar;

    ProgressHideRunnable(ProgressChromeClient progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void run() {
        this.progressBar.progressBar.setVisibility(View.GONE);
    }
}
