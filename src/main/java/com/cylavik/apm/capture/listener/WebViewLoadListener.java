/*
 * Times one page at a time: onPageStarted stores the start, and onPageFinished logs the elapsed
 * time and resets it. The error callbacks only log. Because startTime is shared, a page started
 * before the last one finished restarts the timer.
 */
package com.cylavik.apm.capture.listener;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.SystemClock;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

/**
 * Page listener that records how long each H5 page took to load and logs load errors. Screens
 * extend it and call super.
 */
public class WebViewLoadListener implements WVJBWebViewClient.WVonPageFinishedListener {

    private static final String TAG = "WebViewLoadListener";
    private long startTime;

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        startTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Zero means no load is being timed, so a finish with no start, or a second finish, logs
        // nothing.
        if (startTime > 0) {
            Log.d(TAG, "load " + url + " cost " + (SystemClock.elapsedRealtime() - startTime) + " ms");
            startTime = 0;
        }
    }

    /**
     * Does nothing here; subclasses can add their own work.
     */
    @Override
    public void onPageCompleted(WebView view, String url) {
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        Log.w(TAG, "ssl error " + error);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Log.w(TAG, "error " + errorCode + " " + description + " " + failingUrl);
    }
}
