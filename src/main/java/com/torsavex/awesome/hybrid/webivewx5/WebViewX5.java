/*
 * Adapts the com.tencent.smtt WebView to the BridgeWebView contract so callers can drive it the
 * same way as the system view. Script results are passed from the SDK's callback type to a
 * JsValueCallback, and the title bar height comes from an optional Provider. The Object-typed
 * client setters let shared code hand over a client without knowing which engine is in use. Any
 * object that is not this SDK's client type is dropped without error.
 */
package com.torsavex.awesome.hybrid.webivewx5;

import android.content.Context;
import android.util.AttributeSet;

import com.torsavex.awesome.hybrid.webview.expend.BridgeWebView;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Map;

import javax.inject.Provider;

import x4.JsBridge;
import x4.JsValueCallback;

/**
 * wrapper of X5WebView
 */
public class WebViewX5 extends WebView implements BridgeWebView {

    public static final int DEFAULT_VALUE = 0;

    public WebChromeClient chromeClient = new WebChromeClient() {};

    public JsBridge bridge;

    public Provider<Integer> titleBarHeightProvider;

    /**
     * Every shorter constructor ends up here. For example, WebViewX5(context) passes null attrs,
     * style 0, no JavaScript interfaces and privateBrowsing false.
     */
    public WebViewX5(Context context, AttributeSet attrs, int defStyleAttr, Map<String, Object> javaScriptInterfaces, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, javaScriptInterfaces, privateBrowsing);
    }

    public WebViewX5(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        this(context, attrs, defStyleAttr, null, privateBrowsing);
    }

    public WebViewX5(Context context) {
        this(context, null);
    }

    public WebViewX5(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebViewX5(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, false);
    }

    @Override
    public void evaluateJs(String script, final JsValueCallback<String> callback) {
        // Wraps the caller's callback in the SDK's ValueCallback type. The callback is
        // dereferenced when the result arrives, so it must not be null.
        evaluateJavascript(script, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                callback.onReceiveValue(value);
            }
        });
    }

    @Override
    public JsBridge getBridge() {
        // Returns whatever was last assigned to the public bridge field, which is null until
        // something sets it.
        return bridge;
    }

    @Override
    public int getTitleBarHeight() {
        // Reports 0 until setTitleBarHeight supplies a provider. After that the provider is asked
        // on every call, so the height may change between calls.
        return titleBarHeightProvider == null ? DEFAULT_VALUE : titleBarHeightProvider.get();
    }

    public void setTitleBarHeight(Provider<Integer> titleBarHeightProvider) {
        this.titleBarHeightProvider = titleBarHeightProvider;
    }

    public void setWebViewClient(Object client) {
        if (client instanceof WebViewClient) {
            setWebViewClient((WebViewClient) client);
        }
    }

    public void setWebChromeClient(Object client) {
        if (client instanceof WebChromeClient) {
            setWebChromeClient((WebChromeClient) client);
        }
    }

    @Override
    public final void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(client);
    }
}
