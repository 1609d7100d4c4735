package w4;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import x4.JsBridge;

/**
 * The client of a bridge web view: sets up the page's "JsBridge" object once a page has loaded,
 * and hands every page callback on to the client the host set (webViewClient).
 */
public class BridgeWebViewClient extends WebViewClient {

    /** window.JsBridge over the native interface: invoke/emit/on for the page, _on* for the app. */
    static final String BRIDGE_JS = "(function(){if(window.JsBridge){return;}var n=window.JsBridgeNative,cbs={},hs={},ls={},id=0;"
            + "window.JsBridge={invoke:function(name,data,cb){var k='cb'+(++id);cbs[k]=cb;n.invoke(name,JSON.stringify(data||{}),k);},"
            + "emit:function(e,d){n.emit(e,JSON.stringify(d===undefined?null:d));},"
            + "registerHandler:function(name,f){hs[name]=f;},on:function(e,f){ls[e]=f;},"
            + "_onResult:function(k,r){var f=cbs[k];delete cbs[k];if(f){f(r);}},"
            + "_onEvent:function(e,d){if(ls[e]){ls[e](d);}},"
            + "_callHandler:function(name,d){return hs[name]?hs[name](d):null;}};"
            + "document.dispatchEvent(new Event('JsBridgeReady'));})();";

    private final JsBridge bridge;
    public WebViewClient webViewClient;

    public BridgeWebViewClient(JsBridge bridge) {
        this.bridge = bridge;
    }

    public JsBridge getBridge() {
        return bridge;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return webViewClient != null && webViewClient.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (webViewClient != null) {
            webViewClient.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        view.evaluateJavascript(BRIDGE_JS, null);
        if (webViewClient != null) {
            webViewClient.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (webViewClient != null) {
            webViewClient.onReceivedError(view, errorCode, description, failingUrl);
        }
    }
}
