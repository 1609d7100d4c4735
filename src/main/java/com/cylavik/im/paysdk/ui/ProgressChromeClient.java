/*
 * WebChromeClient that mirrors page load progress into a ProgressBar, showing the bar while a page
 * loads and hiding it shortly after loading completes.
 */
package com.cylavik.im.paysdk.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

class ProgressChromeClient extends WebChromeClient {
    final PaySdkWebViewFragment fragment;
    final ProgressBar progressBar;

    ProgressChromeClient(PaySdkWebViewFragment paySdkWebViewFragment, ProgressBar progressBar) {
        this.fragment = paySdkWebViewFragment;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        this.progressBar.setProgress(newProgress);
        // At 100 the bar is hidden after a 100 ms delay, so the full bar is seen briefly; any
        // lower value shows the bar again if it was gone.
        if (newProgress == 100) {
            this.progressBar.postDelayed(new ProgressHideRunnable(this), 100);
        } else if (this.progressBar.getVisibility() == View.GONE) {
            this.progressBar.setVisibility(View.VISIBLE);
        }
    }
}
