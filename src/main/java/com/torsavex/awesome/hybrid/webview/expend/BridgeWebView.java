package com.torsavex.awesome.hybrid.webview.expend;

import x4.JsBridge;
import x4.JsValueCallback;

/**
 * A web view that carries a JsBridge (system WebView or X5).
 */
public interface BridgeWebView {
    JsBridge getBridge();

    void evaluateJs(String script, JsValueCallback<String> callback);

    /** Height of the page's title bar in pixels, 0 without one. */
    int getTitleBarHeight();

    int getWidth();

    int getHeight();

    String getUrl();

    void reload();

    /** Tells callback whether the page should close on back (it has no history to go back to). */
    void checkCanGoBack(JsValueCallback<Boolean> callback);
}
