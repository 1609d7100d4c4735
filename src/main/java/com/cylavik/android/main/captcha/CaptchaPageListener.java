/*
 * Ties the captcha dialog to web view load events, calling the base listener first in each case. A
 * finished page hides the loading view and shows the web view and its container; a load or SSL
 * error dismisses the dialog, which clears the captcha fields through onDismiss without calling
 * the owner's callback.
 */
package com.cylavik.android.main.captcha;

import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.cylavik.apm.capture.listener.WebViewLoadListener;

class CaptchaPageListener extends WebViewLoadListener {

    final CaptchaDialogFragment owner;

    CaptchaPageListener(final CaptchaDialogFragment owner){
        super();
        this.owner = owner;
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        super.onPageFinished(view, url);
        owner.loadingView.setVisibility(View.INVISIBLE);
        owner.webView.setVisibility(View.VISIBLE);
        owner.webViewLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        owner.dismiss();
    }

    @Override
    public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
        super.onReceivedSslError(view, handler, error);
        owner.dismiss();
    }
}
