/*
 * Configures an android.webkit WebView for hybrid pages and routes its page events through a
 * JavaScript bridge. initWebView must run before any client is set: it creates the SystemJsBridge,
 * wraps it in a BridgeWebViewClient and installs that client on the view. Clients set afterwards
 * do not replace it. They are stored as the bridge client's webViewClient, so bridge handling
 * stays in the event path. Script results and the title bar height are handled the same way as in
 * the X5 wrapper.
 */
package com.torsavex.awesome.hybrid.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torsavex.awesome.hybrid.webview.expend.BridgeWebView;

import javax.inject.Provider;

import o4.SystemJsBridge;
import w4.BridgeWebViewClient;
import x4.JsBridge;
import x4.JsValueCallback;

/**
 * 系统的WebView
 */
public class WebViewSystem extends WebView implements BridgeWebView {

    /**
     * Filled by initWebView; null before that call.
     */
    public JsBridge bridge;

    public Provider<Integer> titleBarHeightProvider;

    /**
     * The only WebViewClient installed on the platform view once initWebView has run.
     * setWebViewClient compares against it by identity.
     */
    public BridgeWebViewClient client;

    public WebViewSystem(Context context) {
        super(context);
    }

    public WebViewSystem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebViewSystem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void evaluateJs(String script, final JsValueCallback<String> callback) {
        evaluateJavascript(script, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                callback.onReceiveValue(value);
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView(boolean useX5) {
        WebView.setWebContentsDebuggingEnabled(useX5);

        getSettings().setUseWideViewPort(true);
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setLoadsImagesAutomatically(true);
        getSettings().setSavePassword(false);
        getSettings().setAllowFileAccess(false);
        //file://下或在非安全方式下，设置为false，使file协议的项目不可读取其他资源文件，保障webview安全
        getSettings().setAllowFileAccessFromFileURLs(false);
        getSettings().setAllowUniversalAccessFromFileURLs(false);
        // Removes these three names in case the platform has registered them as JavaScript
        // interfaces, so pages cannot reach them.
        removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibility");
        removeJavascriptInterface("accessibilityTraversal");

        // The order matters: the client needs the bridge. setWebViewClient then sees this.client
        // equal to its argument and installs it directly instead of storing it as a delegate.
        bridge = new SystemJsBridge(this);
        client = new BridgeWebViewClient(bridge);
        setWebViewClient(client);

        // Mixed content follows the platform's compatibility mode rather than always allowing or
        // always blocking it.
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    @Override
    public JsBridge getBridge() {
        return bridge;
    }

    @Override
    public int getTitleBarHeight() {
        // Returns 0 without a provider; otherwise the provider is asked on each call.
        return titleBarHeightProvider == null ? 0 : titleBarHeightProvider.get();
    }

    @Override
    public void checkCanGoBack(x4.JsValueCallback<Boolean> callback) {
        callback.onReceiveValue(!canGoBack());
    }

    public void setTitleBarHeight(Provider<Integer> titleBarHeightProvider) {
        this.titleBarHeightProvider = titleBarHeightProvider;
    }

    /**
     * Lets callers pass a client typed as Object. Anything that is not an android.webkit
     * WebViewClient, such as an X5 client, is ignored.
     */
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
        // Identity check: only the internal bridge client reaches the platform view. Any other
        // client, including one passed through the Object overload, becomes the bridge client's
        // delegate. This dereferences this.client, so initWebView must have run first.
        if (this.client == client) {
            super.setWebViewClient(client);
            return;
        }
        // 外部设置的 client 交给内部的 BridgeWebViewClient 代理
        this.client.webViewClient = client;
    }
}
