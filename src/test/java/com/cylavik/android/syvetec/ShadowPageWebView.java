package com.cylavik.android.syvetec;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The WebView as a device runs it for the app's bridges: a "javascript:" URL runs script in the page
 * and leaves the page's address as it is; every script the app runs in the page is kept, in order.
 */
@Implements(WebView.class)
public class ShadowPageWebView extends ShadowWebView {

    public final List<String> scripts = new ArrayList<>();

    @Implementation
    @Override
    protected void loadUrl(String url) {
        loadUrl(url, null);
    }

    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> headers) {
        if (url != null && url.startsWith("javascript:")) {
            scripts.add(url.substring("javascript:".length()));
        } else {
            super.loadUrl(url, headers);
        }
    }

    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        scripts.add(script);
        super.evaluateJavascript(script, callback);
    }
}
