/*
 * Carries JSON messages both ways between page script and registered native actions. A page call
 * enters through BridgeInterface.send and is posted to the main thread for handleMessage.
 * handleMessage either completes a pending native callback by responseId or runs the
 * IJsToNativeAction registered under handlerName, passing a reply that dispatches the answer back.
 * callHandler sends the other way: it stores the callback under a fresh id and dispatch loads the
 * script into the page. Page requests are also offered first to the offline cache that
 * WebViewBridgeHelper provides.
 */
package tech.cylavik.component.webviewbridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * JS bridge between H5 and native. Each page gets window.WebViewJavascriptBridge (injected when
 * the page finishes) with callHandler(name, data, callback) and registerHandler(name, fn).
 * Messages are JSON: a call carries handlerName, data and an optional callbackId; the answer
 * carries responseId and responseData. Pages call native through the "_WebViewJavascriptBridge"
 * interface; native calls pages through WebViewJavascriptBridge._handleMessageFromJava.
 */
public class WVJBWebViewClient extends WebViewClient {

    private static final String TAG = "WVJBWebViewClient";
    private static final String INTERFACE_NAME = "_WebViewJavascriptBridge";
    /**
     * The guard returns at once when the bridge already exists, so injecting it again on a later
     * onPageFinished keeps the page's registered handlers and pending callbacks. Page callback ids
     * look like cb_0_<time>. A message with responseId only completes a page callback. Any other
     * message runs the page handler with a reply function that answers only when the message
     * carried a callbackId. The WebViewJavascriptBridgeReady event tells page code that it can now
     * register handlers.
     */
    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},uid=0;"
            + "function send(m,cb){if(cb){var id='cb_'+(uid++)+'_'+Date.now();callbacks[id]=cb;m.callbackId=id;}"
            + INTERFACE_NAME + ".send(JSON.stringify(m));}"
            + "window.WebViewJavascriptBridge={registerHandler:function(n,f){handlers[n]=f;},"
            + "callHandler:function(n,d,cb){if(typeof d==='function'){cb=d;d=null;}send({handlerName:n,data:d},cb);},"
            + "_handleMessageFromJava:function(j){var m=JSON.parse(j);"
            + "if(m.responseId){var f=callbacks[m.responseId];delete callbacks[m.responseId];if(f){f(m.responseData);}return;}"
            + "var r=function(d){if(m.callbackId){send({responseId:m.callbackId,responseData:d});}};"
            + "var h=handlers[m.handlerName];if(h){h(m.data,r);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(e);})();";

    /**
     * Receives responseData as JSONObject.opt returns it: a JSONObject, a JSONArray, a primitive
     * wrapper or a String, or null when the page sent none.
     */
    public interface WVJBResponseCallback {
        void callback(Object data);
    }

    /**
     * Each WebViewClient override below calls super first and then forwards its arguments here
     * when a listener is set.
     */
    public interface WVonPageFinishedListener {
        void onPageFinished(WebView view, String url);

        void onPageStarted(WebView view, String url, Bitmap favicon);

        void onPageCompleted(WebView view, String url);

        void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error);

        void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
    }

    private final Activity activity;
    private final WebView webView;
    /**
     * Keyed by IJsToNativeAction.getActionName, which is matched against a page message's
     * handlerName.
     */
    private final Map<String, IJsToNativeAction> handlers = new HashMap<>();
    /**
     * Holds the callbacks of native calls that are waiting for a page answer, keyed by their
     * java_cb_N id. An entry is removed when its response arrives.
     */
    private final Map<String, WVJBResponseCallback> responseCallbacks = new HashMap<>();
    /**
     * Pre-incremented, so the first native callback id is java_cb_1. The java_ prefix keeps these
     * ids apart from the page's own cb_ ids.
     */
    private long uniqueId;
    private boolean logging;
    private WVonPageFinishedListener pageListener;

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public WVJBWebViewClient(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        // The name must match INTERFACE_NAME in BRIDGE_JS, which calls it from send. WebView
        // exposes the object only to pages loaded after this call.
        webView.addJavascriptInterface(new BridgeInterface(), INTERFACE_NAME);
    }

    public void enableLogging() {
        logging = true;
    }

    public void setWVonPageFinishedListener(WVonPageFinishedListener listener) {
        pageListener = listener;
    }

    /**
     * A later handler with the same action name replaces the earlier one.
     */
    public void registerHandler(IJsToNativeAction handler) {
        handlers.put(handler.getActionName(), handler);
    }

    public void callHandler(String handlerName, Object data, WVJBResponseCallback callback) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            if (data != null) {
                message.put("data", data);
            }
            if (callback != null) {
                // For example, the third call that has a callback gets java_cb_3, and the page's
                // reply carries that value as its responseId.
                String callbackId = "java_cb_" + (++uniqueId);
                responseCallbacks.put(callbackId, callback);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            Log.e(TAG, "callHandler " + handlerName, e);
            return;
        }
        dispatch(message);
    }

    private void dispatch(JSONObject message) {
        log("send", message.toString());
        // JSONObject.quote turns the message text into a quoted JS string literal with its quotes
        // escaped, and _handleMessageFromJava JSON.parses it back.
        final String script = "javascript:WebViewJavascriptBridge._handleMessageFromJava("
                + JSONObject.quote(message.toString()) + ");";
        // Posted so that callers on any thread, including the reply lambda, load the script on the
        // WebView's thread.
        webView.post(() -> webView.loadUrl(script));
    }

    private void handleMessage(String json) {
        log("receive", json);
        try {
            JSONObject message = new JSONObject(json);
            // Answers to native calls carry responseId. If no callback is stored under that id,
            // the answer is dropped.
            if (message.has("responseId")) {
                WVJBResponseCallback callback = responseCallbacks.remove(message.getString("responseId"));
                if (callback != null) {
                    callback.callback(message.opt("responseData"));
                }
                return;
            }
            // Passing null as the default makes a message without callbackId give null, so the
            // reply below does nothing for calls that expect no answer.
            final String callbackId = message.optString("callbackId", null);
            WVJBResponseCallback reply = responseData -> {
                if (callbackId == null) {
                    return;
                }
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    response.put("responseData", responseData);
                } catch (JSONException e) {
                    Log.e(TAG, "response " + callbackId, e);
                    return;
                }
                dispatch(response);
            };
            IJsToNativeAction handler = handlers.get(message.optString("handlerName"));
            // An unknown handlerName is only logged, and the page's callback is never answered.
            if (handler == null) {
                log("no handler", message.optString("handlerName"));
                return;
            }
            // The handler gets the page's data as opt returns it, or null. It answers by calling
            // reply.
            handler.request(activity, message.opt("data"), reply);
        } catch (JSONException e) {
            Log.e(TAG, "bad message: " + json, e);
        }
    }

    private void log(String action, String text) {
        if (logging) {
            Log.d(TAG, action + ": " + text);
        }
    }

    /** A page or file that an offline package holds is served from it. */
    @Override
    public android.webkit.WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        IWVCacheProxy cache = WebViewBridgeHelper.getsInstance().getWvCacheProxy();
        // A null proxy or a null load result falls back to the default network loading.
        android.webkit.WebResourceResponse offline = cache == null ? null : cache.load(url);
        return offline != null ? offline : super.shouldInterceptRequest(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (pageListener != null) {
            pageListener.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Injected after every finished page, because a new page starts without
        // window.WebViewJavascriptBridge.
        view.loadUrl("javascript:" + BRIDGE_JS);
        if (pageListener != null) {
            pageListener.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (pageListener != null) {
            pageListener.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
        if (pageListener != null) {
            pageListener.onReceivedSslError(view, handler, error);
        }
    }

    /**
     * Called by the page on a WebView thread; messages are handled on the main thread.
     */
    private class BridgeInterface {
        @JavascriptInterface
        public void send(final String json) {
            webView.post(() -> handleMessage(json));
        }
    }
}
